/*
 * Fills OpenPeopleFragment's presenter field from a Provider. injectMembers takes one presenter
 * from the provider on each call and assigns it through injectPresenter. A caller can also call
 * injectPresenter directly with a presenter it already has, and create does the same as the
 * constructor.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

import com.welrivia.crm.mvp.presenter.OpenPeopleMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenPeopleFragment_MembersInjector implements MembersInjector<OpenPeopleFragment> {
    private final Provider<OpenPeopleMvpPresenter<IOpenPeopleView>> presenterProvider;

    public OpenPeopleFragment_MembersInjector(Provider<OpenPeopleMvpPresenter<IOpenPeopleView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OpenPeopleFragment> create(Provider<OpenPeopleMvpPresenter<IOpenPeopleView>> presenterProvider) {
        return new OpenPeopleFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OpenPeopleFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(OpenPeopleFragment instance, OpenPeopleMvpPresenter<IOpenPeopleView> presenter) {
        instance.presenter = presenter;
    }
}
