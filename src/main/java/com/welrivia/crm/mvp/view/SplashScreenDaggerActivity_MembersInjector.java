/*
 * Sets SplashScreenDaggerActivity's profileManager field. injectMembers pulls a value from the
 * provider on each call and passes it to the static injectProfileManager. That method writes the
 * package-visible field directly and can also be used on its own for a given instance. The field
 * must be set before onStart reads credentials from it.
 */
package com.welrivia.crm.mvp.view;

import com.welrivia.crm.mvp.data.base.ProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenDaggerActivity_MembersInjector
        implements MembersInjector<SplashScreenDaggerActivity> {
    private final Provider<ProfileManager> profileManagerProvider;

    public SplashScreenDaggerActivity_MembersInjector(
            Provider<ProfileManager> profileManagerProvider) {
        this.profileManagerProvider = profileManagerProvider;
    }

    public static MembersInjector<SplashScreenDaggerActivity> create(
            Provider<ProfileManager> profileManagerProvider) {
        return new SplashScreenDaggerActivity_MembersInjector(profileManagerProvider);
    }

    @Override
    public void injectMembers(SplashScreenDaggerActivity instance) {
        injectProfileManager(instance, profileManagerProvider.get());
    }

    public static void injectProfileManager(
            SplashScreenDaggerActivity instance, ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }
}
