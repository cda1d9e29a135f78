/*
 * Fills ManagersFragment's presenter field. injectMembers takes one presenter from the Provider on
 * each call and assigns it through injectPresenter, which writes the package-visible field
 * directly.
 */
package com.welrivia.crm.mvp.view.fragment.admin.managers;

import com.welrivia.crm.mvp.presenter.ManagersMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagersFragment_MembersInjector implements MembersInjector<ManagersFragment> {
  private final Provider<ManagersMvpPresenter<IManagersView>> presenterProvider;

  public ManagersFragment_MembersInjector(
      Provider<ManagersMvpPresenter<IManagersView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManagersFragment> create(
      Provider<ManagersMvpPresenter<IManagersView>> presenterProvider) {
    return new ManagersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManagersFragment instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ManagersFragment instance, ManagersMvpPresenter<IManagersView> presenter) {
    instance.presenter = presenter;
  }
}
