/*
 * Wraps UtilsModule.utilsModel in a Factory. The get method pulls a Context from the stored
 * provider and calls the static method on every call, so it does not cache. proxyUtilsModel does
 * the same for a Context the caller already holds.
 */
package com.welrivia.crm.dependencies.modules;

import android.content.Context;

import com.welrivia.crm.mvp.data.UtilsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_UtilsModelFactory implements Factory<UtilsHelper> {
  private final Provider<Context> contextProvider;

  public UtilsModule_UtilsModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UtilsHelper get() {
    // checkNotNull throws NullPointerException with this message if utilsModel ever returns null.
    return Preconditions.checkNotNull(
        UtilsModule.utilsModel(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilsModule_UtilsModelFactory create(Provider<Context> contextProvider) {
    return new UtilsModule_UtilsModelFactory(contextProvider);
  }

  public static UtilsHelper proxyUtilsModel(Context context) {
    return Preconditions.checkNotNull(
        UtilsModule.utilsModel(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
