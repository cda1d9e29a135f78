/*
 * Supplies the fragment's presenter field from a Provider: injectMembers asks the provider for a
 * presenter and assigns it directly, so the field must stay visible within this package.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports.details;

import com.welrivia.crm.mvp.presenter.ChurchRepDetailsMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChurchRepDetailsFragment_MembersInjector
    implements MembersInjector<ChurchRepDetailsFragment> {
  private final Provider<ChurchRepDetailsMvpPresenter<ChurchRepDetMvpView>> presenterProvider;

  public ChurchRepDetailsFragment_MembersInjector(
      Provider<ChurchRepDetailsMvpPresenter<ChurchRepDetMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChurchRepDetailsFragment> create(
      Provider<ChurchRepDetailsMvpPresenter<ChurchRepDetMvpView>> presenterProvider) {
    return new ChurchRepDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChurchRepDetailsFragment instance) {
    // Provider.get runs once per injection; whether that yields a new or a shared presenter
    // depends on how the presenter is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ChurchRepDetailsFragment instance,
      ChurchRepDetailsMvpPresenter<ChurchRepDetMvpView> presenter) {
    instance.presenter = presenter;
  }
}
