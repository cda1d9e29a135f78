/*
 * Fills MainActivity's injected fields from two providers. The base activity's fragment injector
 * is set through BaseDaggerActivity_MembersInjector first, then profileManager is assigned. The
 * constructor and create only store the providers, and each injectMembers call asks them for fresh
 * values.
 */
package com.welrivia.crm.mvp.view;

import android.support.v4.app.Fragment;

import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new MainActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, profileManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares
   * MainActivity's package. It can also be called alone to set just this field.
   */
  public static void injectProfileManager(
      MainActivity instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }
}
