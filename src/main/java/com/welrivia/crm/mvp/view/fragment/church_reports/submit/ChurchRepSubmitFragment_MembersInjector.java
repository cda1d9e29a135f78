/*
 * Supplies ChurchRepSubmitFragment's presenter from a Dagger Provider. injectMembers takes an
 * instance from the provider and assigns it to the fragment's package-private field through the
 * static injectPresenter, which can also be called on its own.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports.submit;

import com.welrivia.crm.mvp.presenter.ChurchRepSubmitMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChurchRepSubmitFragment_MembersInjector implements MembersInjector<ChurchRepSubmitFragment> {
  private final Provider<ChurchRepSubmitMvpPresenter<ChurchRepSubmitMvpView>> presenterProvider;

  public ChurchRepSubmitFragment_MembersInjector(Provider<ChurchRepSubmitMvpPresenter<ChurchRepSubmitMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChurchRepSubmitFragment> create(Provider<ChurchRepSubmitMvpPresenter<ChurchRepSubmitMvpView>> presenterProvider) {
    return new ChurchRepSubmitFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChurchRepSubmitFragment instance) {
    // Provider.get runs on each injection, so the provider's binding decides whether fragments
    // share one presenter or get a new one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChurchRepSubmitFragment instance,
      ChurchRepSubmitMvpPresenter<ChurchRepSubmitMvpView> presenter) {
    instance.presenter = presenter;
  }
}
