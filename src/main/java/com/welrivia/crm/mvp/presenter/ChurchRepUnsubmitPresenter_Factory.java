/*
 * Supplies ChurchRepUnsubmitPresenter instances through the Dagger Factory interface, holding one
 * provider for the DataManager and one for the CompositeDisposable.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit.ChurchRepUnsubmitMvpView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChurchRepUnsubmitPresenter_Factory<T extends ChurchRepUnsubmitMvpView>
    implements Factory<ChurchRepUnsubmitPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChurchRepUnsubmitPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChurchRepUnsubmitPresenter<T> get() {
    // Each call asks both providers again and builds a new presenter, so whether presenters share
    // a data manager or disposable container depends on how those providers are scoped.
    return new ChurchRepUnsubmitPresenter<T>(
        dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; no presenter is built until get is
   * called.
   */
  public static <T extends ChurchRepUnsubmitMvpView>
      ChurchRepUnsubmitPresenter_Factory<T> create(
          Provider<DataManager> dataManagerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChurchRepUnsubmitPresenter_Factory<T>(
        dataManagerProvider, compositeDisposableProvider);
  }
}
