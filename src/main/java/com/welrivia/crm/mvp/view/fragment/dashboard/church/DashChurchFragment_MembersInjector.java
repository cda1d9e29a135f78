/*
 * Sets the fragment's presenter field from a Provider. injectMembers asks the provider for a
 * presenter on every call and passes it to injectPresenter, which writes the package-visible field
 * directly.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.church;

import com.welrivia.crm.mvp.presenter.DashChurchMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashChurchFragment_MembersInjector implements MembersInjector<DashChurchFragment> {
  private final Provider<DashChurchMvpPresenter<DashChurchMvpView>> presenterProvider;

  public DashChurchFragment_MembersInjector(
      Provider<DashChurchMvpPresenter<DashChurchMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashChurchFragment> create(
      Provider<DashChurchMvpPresenter<DashChurchMvpView>> presenterProvider) {
    return new DashChurchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashChurchFragment instance) {
    // Whether repeated calls yield the same presenter depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DashChurchFragment instance,
      DashChurchMvpPresenter<DashChurchMvpView> presenter) {
    instance.presenter = presenter;
  }
}
