/*
 * Assigns the fragment's presenter from a Dagger Provider. injectMembers asks the provider for a
 * presenter on each call and passes it to the static helper. The helper writes the package-private
 * field directly, so that field must not become private.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.meet;

import com.welrivia.crm.mvp.presenter.DashMeetMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashMeetFragment_MembersInjector
        implements MembersInjector<DashMeetFragment> {
    private final Provider<DashMeetMvpPresenter<DashMeetMvpView>> meetMvpPresenterProvider;

    public DashMeetFragment_MembersInjector(Provider<DashMeetMvpPresenter<DashMeetMvpView>> meetMvpPresenterProvider) {
        this.meetMvpPresenterProvider = meetMvpPresenterProvider;
    }

    public static MembersInjector<DashMeetFragment> create(Provider<DashMeetMvpPresenter<DashMeetMvpView>> meetMvpPresenterProvider) {
        return new DashMeetFragment_MembersInjector(meetMvpPresenterProvider);
    }

    @Override
    public void injectMembers(DashMeetFragment instance) {
        // Whether get() returns a new or a shared presenter depends on the provider's scope.
        injectMeetMvpPresenter(instance, meetMvpPresenterProvider.get());
    }

    public static void injectMeetMvpPresenter(DashMeetFragment instance, DashMeetMvpPresenter<DashMeetMvpView> meetMvpPresenter) {
        instance.meetMvpPresenter = meetMvpPresenter;
    }
}
