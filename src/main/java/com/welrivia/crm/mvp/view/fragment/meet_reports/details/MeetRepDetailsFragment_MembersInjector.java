/*
 * Sets the presenter field of a MeetRepDetailsFragment, taking the presenter from a Dagger
 * Provider. injectMembers asks the provider each time it runs, so whether fragments share one
 * presenter depends on how that provider is bound. injectPresenter can also be called directly
 * with a given presenter.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.details;

import com.welrivia.crm.mvp.presenter.MeetRepDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetRepDetailsFragment_MembersInjector implements MembersInjector<MeetRepDetailsFragment> {
  private final Provider<MeetRepDetailsPresenter<MeetRepDetMvpView>> presenterProvider;

  public MeetRepDetailsFragment_MembersInjector(Provider<MeetRepDetailsPresenter<MeetRepDetMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeetRepDetailsFragment> create(Provider<MeetRepDetailsPresenter<MeetRepDetMvpView>> presenterProvider) {
    return new MeetRepDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeetRepDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MeetRepDetailsFragment instance, MeetRepDetailsPresenter<MeetRepDetMvpView> presenter) {
    instance.presenter = presenter;
  }
}
