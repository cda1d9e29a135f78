/*
 * Dagger factory that builds a ChurchRepSubmitPresenter from a DataManager provider and a
 * CompositeDisposable provider.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.ChurchRepSubmitMvpView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChurchRepSubmitPresenter_Factory<T extends ChurchRepSubmitMvpView> implements Factory<ChurchRepSubmitPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChurchRepSubmitPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call creates a new presenter, whose constructor immediately runs initStartState, and
   * reads both providers again, so calls share no instance.
   */
  @Override
  public ChurchRepSubmitPresenter<T> get() {
    return new ChurchRepSubmitPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a factory of the requested view type
   * without reading them yet.
   */
  public static <T extends ChurchRepSubmitMvpView> ChurchRepSubmitPresenter_Factory<T> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChurchRepSubmitPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
