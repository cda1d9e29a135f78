/*
 * Fills PreviewProfileFragment's profileManager field from a Provider. injectMembers asks the
 * provider for a ProfileManager and hands it to the static injectProfileManager, which only
 * assigns the field. create() is a factory that builds the same injector.
 */
package com.welrivia.crm.mvp.view.fragment.profile;

import com.welrivia.crm.mvp.data.base.ProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewProfileFragment_MembersInjector implements MembersInjector<PreviewProfileFragment> {
  private final Provider<ProfileManager> profileManagerProvider;

  public PreviewProfileFragment_MembersInjector(Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  public static MembersInjector<PreviewProfileFragment> create(
      Provider<ProfileManager> profileManagerProvider) {
    return new PreviewProfileFragment_MembersInjector(profileManagerProvider);
  }

  @Override
  public void injectMembers(PreviewProfileFragment instance) {
    // get() is called on each injection. Whether every fragment receives the same manager depends
    // on the provider's scope.
    injectProfileManager(instance, profileManagerProvider.get());
  }

  public static void injectProfileManager(
      PreviewProfileFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }
}
