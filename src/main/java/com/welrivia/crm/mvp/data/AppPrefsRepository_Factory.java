/*
 * Supplies AppPrefsRepository instances to Dagger. Each get() call opens a new repository around
 * the Context the stored Provider yields. The static create method only wraps a provider in a new
 * factory.
 */
package com.welrivia.crm.mvp.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPrefsRepository_Factory implements Factory<AppPrefsRepository> {
  private final Provider<Context> appContextProvider;

  public AppPrefsRepository_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppPrefsRepository get() {
    return new AppPrefsRepository(appContextProvider.get());
  }

  public static AppPrefsRepository_Factory create(Provider<Context> appContextProvider) {
    return new AppPrefsRepository_Factory(appContextProvider);
  }
}
