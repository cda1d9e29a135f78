/*
 * Sets ManagerStatsFragment's presenter field from a Provider; the field is package-private, as
 * this direct assignment from another class requires. injectMembers asks the provider for a
 * presenter on every call, injectPresenter assigns a given presenter directly, and create is a
 * static factory for the injector.
 */
package com.welrivia.crm.mvp.view.fragment.admin.manager;

import com.welrivia.crm.mvp.presenter.ManagerStatsMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerStatsFragment_MembersInjector implements MembersInjector<ManagerStatsFragment> {
    private final Provider<ManagerStatsMvpPresenter<IManagerStatsView>> presenterProvider;

    public ManagerStatsFragment_MembersInjector(Provider<ManagerStatsMvpPresenter<IManagerStatsView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ManagerStatsFragment> create(Provider<ManagerStatsMvpPresenter<IManagerStatsView>> presenterProvider) {
        return new ManagerStatsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ManagerStatsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ManagerStatsFragment instance, ManagerStatsMvpPresenter<IManagerStatsView> presenter) {
        instance.presenter = presenter;
    }
}
