/*
 * Fills the presenter field of MeetRepUnsubmitFragment from a Provider. injectMembers fetches one
 * instance per call and hands it to the static injectPresenter, which assigns the package-private
 * field directly.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit;

import com.welrivia.crm.mvp.presenter.MeetRepUnsubmitMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetRepUnsubmitFragment_MembersInjector implements MembersInjector<MeetRepUnsubmitFragment> {
  private final Provider<MeetRepUnsubmitMvpPresenter<MeetRepUnsubmitMvpView>> presenterProvider;

  public MeetRepUnsubmitFragment_MembersInjector(Provider<MeetRepUnsubmitMvpPresenter<MeetRepUnsubmitMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeetRepUnsubmitFragment> create(Provider<MeetRepUnsubmitMvpPresenter<MeetRepUnsubmitMvpView>> presenterProvider) {
    return new MeetRepUnsubmitFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeetRepUnsubmitFragment instance) {
    // A fresh get() runs on each injection, so whether fragments share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MeetRepUnsubmitFragment instance, MeetRepUnsubmitMvpPresenter<MeetRepUnsubmitMvpView> presenter) {
    instance.presenter = presenter;
  }
}
