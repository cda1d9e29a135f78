/*
 * Fills RestorePasswordActivity's injected profileRepository field from a provider. injectMembers
 * requests a value from the provider on each call and hands it to the static setter. That setter
 * can also be called directly with any instance and repository.
 */
package com.welrivia.crm.mvp.view;

import com.welrivia.crm.mvp.data.base.ProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestorePasswordActivity_MembersInjector
        implements MembersInjector<RestorePasswordActivity> {
    private final Provider<ProfileRepository> profileRepositoryProvider;

    public RestorePasswordActivity_MembersInjector(
            Provider<ProfileRepository> profileRepositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static MembersInjector<RestorePasswordActivity> create(
            Provider<ProfileRepository> profileRepositoryProvider) {
        return new RestorePasswordActivity_MembersInjector(profileRepositoryProvider);
    }

    @Override
    public void injectMembers(RestorePasswordActivity instance) {
        injectProfileRepository(instance, profileRepositoryProvider.get());
    }

    public static void injectProfileRepository(
            RestorePasswordActivity instance, ProfileRepository profileRepository) {
        // Writes straight to the package-visible field, so the activity's field must not become
        // private.
        instance.profileRepository = profileRepository;
    }
}
