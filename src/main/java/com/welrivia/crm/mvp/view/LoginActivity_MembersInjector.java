/*
 * Dagger members injector for the login activity. create wraps a ProfileManager provider, and
 * injectMembers writes one value from it into the activity's package-visible profileManager field,
 * which is why this class must sit in the activity's package.
 */
package com.welrivia.crm.mvp.view;

import com.welrivia.crm.mvp.data.base.ProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected ProfileManager on the login activity.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<ProfileManager> profileManagerProvider;

    public LoginActivity_MembersInjector(Provider<ProfileManager> profileManagerProvider) {
        this.profileManagerProvider = profileManagerProvider;
    }

    public static MembersInjector<LoginActivity> create(
            Provider<ProfileManager> profileManagerProvider) {
        return new LoginActivity_MembersInjector(profileManagerProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // The provider is asked on each injection rather than once in the constructor.
        injectProfileManager(instance, profileManagerProvider.get());
    }

    public static void injectProfileManager(LoginActivity instance, ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }
}
