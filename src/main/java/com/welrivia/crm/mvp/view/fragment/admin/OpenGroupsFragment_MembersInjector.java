/*
 * Fills OpenGroupsFragment's presenter field from a Provider. injectMembers takes one presenter
 * from the provider on each call and assigns it through injectPresenter. A caller can also call
 * injectPresenter directly with a presenter it already has, and create does the same as the
 * constructor.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

import com.welrivia.crm.mvp.presenter.OpenGroupsMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenGroupsFragment_MembersInjector implements MembersInjector<OpenGroupsFragment> {
    private final Provider<OpenGroupsMvpPresenter<IOpenGroupsView>> presenterProvider;

    public OpenGroupsFragment_MembersInjector(Provider<OpenGroupsMvpPresenter<IOpenGroupsView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OpenGroupsFragment> create(Provider<OpenGroupsMvpPresenter<IOpenGroupsView>> presenterProvider) {
        return new OpenGroupsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OpenGroupsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(OpenGroupsFragment instance, OpenGroupsMvpPresenter<IOpenGroupsView> presenter) {
        instance.presenter = presenter;
    }
}
