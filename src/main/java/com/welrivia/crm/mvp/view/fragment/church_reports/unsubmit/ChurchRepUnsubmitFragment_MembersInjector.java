/*
 * Supplies ChurchRepUnsubmitFragment's presenter from a Dagger Provider. injectMembers fetches an
 * instance and assigns it to the package-private field through the static injectPresenter, which
 * can also be called on its own.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit;

import com.welrivia.crm.mvp.presenter.ChurchRepUnsubmitMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChurchRepUnsubmitFragment_MembersInjector implements MembersInjector<ChurchRepUnsubmitFragment> {
  private final Provider<ChurchRepUnsubmitMvpPresenter<ChurchRepUnsubmitMvpView>> presenterProvider;

  public ChurchRepUnsubmitFragment_MembersInjector(Provider<ChurchRepUnsubmitMvpPresenter<ChurchRepUnsubmitMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChurchRepUnsubmitFragment> create(Provider<ChurchRepUnsubmitMvpPresenter<ChurchRepUnsubmitMvpView>> presenterProvider) {
    return new ChurchRepUnsubmitFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChurchRepUnsubmitFragment instance) {
    // get is called on each injection, so the provider's binding decides whether fragments share
    // one presenter or each get a new one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChurchRepUnsubmitFragment instance,
      ChurchRepUnsubmitMvpPresenter<ChurchRepUnsubmitMvpView> presenter) {
    instance.presenter = presenter;
  }
}
