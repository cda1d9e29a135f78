/*
 * Writes the fragment injector into a BaseDaggerActivity. create wraps a provider, and each
 * injectMembers call takes a value from it and stores it through the static method.
 */
package com.welrivia.crm.mvp.view.base.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the fragment injector field of BaseDaggerActivity; the subclasses' injectors call the
 * static method for their own instances.
 */
public final class BaseDaggerActivity_MembersInjector implements MembersInjector<BaseDaggerActivity> {
  /**
   * Read on every injectMembers call rather than once, so each activity gets whatever the provider
   * supplies at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public BaseDaggerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BaseDaggerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new BaseDaggerActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDaggerActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static so that injectors for subclasses can set this field on their own instances without a
   * provider.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      BaseDaggerActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
