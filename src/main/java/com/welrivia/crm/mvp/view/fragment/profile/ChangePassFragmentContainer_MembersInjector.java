/*
 * Supplies ChangePassFragmentContainer with its ProfileManager and ProfileRepository from two
 * Providers. injectMembers fetches one instance from each, the manager first. It passes them to
 * static setters that assign the package-private fields directly, with no checks. Each injection
 * calls get() again, so whether instances are shared depends on each provider's scope.
 */
package com.welrivia.crm.mvp.view.fragment.profile;

import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.mvp.data.base.ProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePassFragmentContainer_MembersInjector implements MembersInjector<ChangePassFragmentContainer> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ChangePassFragmentContainer_MembersInjector(Provider<ProfileManager> profileManagerProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<ChangePassFragmentContainer> create(Provider<ProfileManager> profileManagerProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    return new ChangePassFragmentContainer_MembersInjector(profileManagerProvider, profileRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangePassFragmentContainer instance) {
    // Neither setter reads the other field, so the order of these two calls does not change the
    // result.
    injectProfileManager(instance, profileManagerProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  /**
   * Assigns whatever it is given without a null check, so a null from the provider is stored as
   * is.
   */
  public static void injectProfileManager(
      ChangePassFragmentContainer instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectProfileRepository(
      ChangePassFragmentContainer instance, ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
