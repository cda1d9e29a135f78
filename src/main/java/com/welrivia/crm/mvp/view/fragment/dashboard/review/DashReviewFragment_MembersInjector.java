/*
 * Supplies the fragment's presenter: injectMembers takes a value from the Provider on each call
 * and writes it into the package-private dashPresenter field, which is why this injector shares
 * the fragment's package.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.review;

import com.welrivia.crm.mvp.presenter.DashReviewMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashReviewFragment_MembersInjector implements MembersInjector<DashReviewFragment> {
  private final Provider<DashReviewMvpPresenter<DashReviewMvpView>> dashPresenterProvider;

  public DashReviewFragment_MembersInjector(Provider<DashReviewMvpPresenter<DashReviewMvpView>> dashPresenterProvider) {
    this.dashPresenterProvider = dashPresenterProvider;
  }

  public static MembersInjector<DashReviewFragment> create(Provider<DashReviewMvpPresenter<DashReviewMvpView>> dashPresenterProvider) {
    return new DashReviewFragment_MembersInjector(dashPresenterProvider);
  }

  @Override
  public void injectMembers(DashReviewFragment instance) {
    injectDashPresenter(instance, dashPresenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance when a presenter is already at
   * hand.
   */
  public static void injectDashPresenter(DashReviewFragment instance, DashReviewMvpPresenter<DashReviewMvpView> dashPresenter) {
    instance.dashPresenter = dashPresenter;
  }
}
