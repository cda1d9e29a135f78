/*
 * Fills App's two injected fields from providers. injectMembers pulls one value from each provider
 * and writes it straight into the package-visible field, first the activity dispatcher and then
 * the profile manager. The static inject methods set a single field from a value the caller
 * already holds, with no injector instance needed.
 */
package com.welrivia.crm;

import android.app.Activity;

import com.welrivia.crm.mvp.data.base.ProfileManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new App_MembersInjector(dispatchingAndroidInjectorProvider, profileManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each call asks both providers again, so calling injectMembers a second time overwrites both
    // fields with whatever the providers now return.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      App instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectProfileManager(
      App instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }
}
