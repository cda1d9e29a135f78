/*
 * Dagger members injector for LastTicketFragment. It keeps a presenter provider and, on
 * injectMembers, takes one presenter from it and writes it into the fragment's field through
 * injectPresenter.
 */
package com.welrivia.crm.mvp.view.fragment;

import com.welrivia.crm.mvp.presenter.LastTicketMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LastTicketFragment_MembersInjector implements MembersInjector<LastTicketFragment> {
  private final Provider<LastTicketMvpPresenter<ILastTicketView>> presenterProvider;

  public LastTicketFragment_MembersInjector(Provider<LastTicketMvpPresenter<ILastTicketView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LastTicketFragment> create(Provider<LastTicketMvpPresenter<ILastTicketView>> presenterProvider) {
    return new LastTicketFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LastTicketFragment instance) {
    // A presenter is fetched on each call, so whether fragments share one instance depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LastTicketFragment instance, LastTicketMvpPresenter<ILastTicketView> presenter) {
    instance.presenter = presenter;
  }
}
