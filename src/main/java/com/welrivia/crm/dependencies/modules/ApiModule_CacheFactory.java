/*
 * Adapts ApiModule.cache to Dagger's Factory interface. get() fetches a Context from its provider
 * and calls the module method, while proxyCache does the same with a Context already in hand. Both
 * reject a null result with a NullPointerException carrying the given message.
 */
package com.welrivia.crm.dependencies.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiModule_CacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public ApiModule_CacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Calls ApiModule.cache on every call; any single-instance behaviour has to come from whatever
   * wraps this factory.
   */
  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        ApiModule.cache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_CacheFactory create(Provider<Context> contextProvider) {
    return new ApiModule_CacheFactory(contextProvider);
  }

  /** Proxies {@link ApiModule#cache(Context)}. */
  public static Cache proxyCache(Context context) {
    return Preconditions.checkNotNull(
        ApiModule.cache(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
