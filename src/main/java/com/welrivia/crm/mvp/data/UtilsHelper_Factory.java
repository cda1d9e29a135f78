/*
 * Supplies UtilsHelper to Dagger: get() reads the context provider at call time and builds a new
 * helper on each call, and create wraps a given provider.
 */
package com.welrivia.crm.mvp.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilsHelper_Factory implements Factory<UtilsHelper> {
  private final Provider<Context> appContextProvider;

  public UtilsHelper_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UtilsHelper get() {
    return new UtilsHelper(appContextProvider.get());
  }

  public static UtilsHelper_Factory create(Provider<Context> appContextProvider) {
    return new UtilsHelper_Factory(appContextProvider);
  }
}
