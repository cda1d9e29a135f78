/*
 * Builds AppProfileManager instances for Dagger: each get() call reads one value from each of the
 * three providers and passes them to the constructor, so this factory keeps no instance and every
 * call returns a new object. create is a static shortcut for the constructor.
 */
package com.welrivia.crm.mvp.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrivia.crm.mvp.data.base.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppProfileManager_Factory implements Factory<AppProfileManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public AppProfileManager_Factory(
      Provider<Context> appContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * The providers are read when get() runs, not when the factory is built, so each new manager
   * receives whatever the providers return at that moment.
   */
  @Override
  public AppProfileManager get() {
    return new AppProfileManager(
        appContextProvider.get(), sharedPreferencesProvider.get(), profileRepositoryProvider.get());
  }

  public static AppProfileManager_Factory create(
      Provider<Context> appContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new AppProfileManager_Factory(
        appContextProvider, sharedPreferencesProvider, profileRepositoryProvider);
  }
}
