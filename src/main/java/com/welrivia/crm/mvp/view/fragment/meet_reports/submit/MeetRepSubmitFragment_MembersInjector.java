/*
 * Dagger members injector that sets the fragment's presenter field from a provider. injectMembers
 * takes a presenter from the provider on each call and assigns it through the static
 * injectPresenter. injectPresenter can also be called directly with a presenter that already
 * exists.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.submit;

import com.welrivia.crm.mvp.presenter.MeetRepSubmitMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetRepSubmitFragment_MembersInjector implements MembersInjector<MeetRepSubmitFragment> {
    private final Provider<MeetRepSubmitMvpPresenter<MeetRepSubmitMvpView>> presenterProvider;

    public MeetRepSubmitFragment_MembersInjector(Provider<MeetRepSubmitMvpPresenter<MeetRepSubmitMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MeetRepSubmitFragment> create(Provider<MeetRepSubmitMvpPresenter<MeetRepSubmitMvpView>> presenterProvider) {
        return new MeetRepSubmitFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MeetRepSubmitFragment instance) {
        // get() is called once per injection. Whether it returns a new or a shared presenter
        // depends on how the provider is bound.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(MeetRepSubmitFragment instance, MeetRepSubmitMvpPresenter<MeetRepSubmitMvpView> presenter) {
        instance.presenter = presenter;
    }
}
