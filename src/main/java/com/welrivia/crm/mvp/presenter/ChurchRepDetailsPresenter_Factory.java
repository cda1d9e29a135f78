/*
 * Dagger factory that builds a ChurchRepDetailsPresenter from a DataManager provider and a
 * CompositeDisposable provider.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.church_reports.details.ChurchRepDetMvpView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChurchRepDetailsPresenter_Factory<T extends ChurchRepDetMvpView> implements Factory<ChurchRepDetailsPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChurchRepDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call builds a new presenter and reads both providers again at that moment, so no instance
   * is shared between calls.
   */
  @Override
  public ChurchRepDetailsPresenter<T> get() {
    return new ChurchRepDetailsPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a factory of the requested view type
   * without reading them yet.
   */
  public static <T extends ChurchRepDetMvpView> ChurchRepDetailsPresenter_Factory<T> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChurchRepDetailsPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
