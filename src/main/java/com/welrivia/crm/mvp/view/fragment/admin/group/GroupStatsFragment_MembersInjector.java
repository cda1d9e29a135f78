/*
 * Fills GroupStatsFragment's presenter field from a Provider, following Dagger's MembersInjector
 * interface. It assigns the field directly, which requires the field to be visible in this package
 * rather than private.
 */
package com.welrivia.crm.mvp.view.fragment.admin.group;

import com.welrivia.crm.mvp.presenter.GroupStatsMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupStatsFragment_MembersInjector implements MembersInjector<GroupStatsFragment> {
    private final Provider<GroupStatsMvpPresenter<IGroupStatsView>> presenterProvider;

    public GroupStatsFragment_MembersInjector(
            Provider<GroupStatsMvpPresenter<IGroupStatsView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GroupStatsFragment> create(
            Provider<GroupStatsMvpPresenter<IGroupStatsView>> presenterProvider) {
        return new GroupStatsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GroupStatsFragment instance) {
        // The provider is asked on each injection, so whether instances are shared depends on how
        // it is bound.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(GroupStatsFragment instance,
                                       GroupStatsMvpPresenter<IGroupStatsView> presenter) {
        instance.presenter = presenter;
    }
}
