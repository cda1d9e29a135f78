/*
 * Builds DashReviewPresenter instances for Dagger by passing the two provided dependencies to the
 * injectable constructor. The providers are queried inside get() rather than at construction, so
 * whether instances share dependencies depends on the providers. create is a static shortcut for
 * the constructor with the view type T set by the caller.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.dashboard.review.DashReviewMvpView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DashReviewPresenter_Factory<T extends DashReviewMvpView> implements Factory<DashReviewPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DashReviewPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DashReviewPresenter<T> get() {
    // Each call asks both providers again and returns a new presenter built from what they supply.
    return new DashReviewPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends DashReviewMvpView> DashReviewPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DashReviewPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
