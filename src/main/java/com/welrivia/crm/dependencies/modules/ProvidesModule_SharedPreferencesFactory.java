/*
 * Wraps ProvidesModule.sharedPreferences as a Factory. The get method pulls a Context from the
 * provider at call time, passes it to the module and fails on a null result. The create method
 * builds the factory from a module and a provider. The static proxy runs the same null-checked
 * call with a Context the caller already has.
 */
package com.welrivia.crm.dependencies.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ProvidesModule module;

  /**
   * The Context is resolved from this provider on each get call, not when the factory is
   * constructed.
   */
  private final Provider<Context> appContextProvider;

  public ProvidesModule_SharedPreferencesFactory(ProvidesModule module, Provider<Context> appContextProvider) {  
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {  
    // The call throws a NullPointerException with this message when the module returns null
    // preferences.
    return Preconditions.checkNotNull(
        module.sharedPreferences(appContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidesModule_SharedPreferencesFactory create(ProvidesModule module, Provider<Context> appContextProvider) {  
    return new ProvidesModule_SharedPreferencesFactory(module, appContextProvider);
  }

  /** Proxies {@link ProvidesModule#sharedPreferences(Context)}. */
  public static SharedPreferences proxySharedPreferences(ProvidesModule instance, Context appContext) {  
    return Preconditions.checkNotNull(
        instance.sharedPreferences(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
