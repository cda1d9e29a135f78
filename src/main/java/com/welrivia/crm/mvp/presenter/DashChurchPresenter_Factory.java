/*
 * Supplies DashChurchPresenter instances through the Dagger Factory interface, keeping one
 * provider for the DataManager and one for the CompositeDisposable.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchMvpView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DashChurchPresenter_Factory<T extends DashChurchMvpView>
    implements Factory<DashChurchPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DashChurchPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DashChurchPresenter<T> get() {
    // Each call yields a new presenter whose currency choices start at the default, and it fetches
    // both dependencies from the providers every time.
    return new DashChurchPresenter<T>(
        dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Only stores the two providers; the caller chooses the view type parameter.
   */
  public static <T extends DashChurchMvpView> DashChurchPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DashChurchPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
