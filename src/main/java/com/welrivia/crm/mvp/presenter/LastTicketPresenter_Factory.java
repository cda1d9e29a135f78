/*
 * Dagger Factory that creates a new LastTicketPresenter on each get() from the data manager and
 * disposable container providers.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.ILastTicketView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LastTicketPresenter_Factory<T extends ILastTicketView>
    implements Factory<LastTicketPresenter<T>> {
  /**
   * The providers are kept and queried again for every presenter built.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LastTicketPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LastTicketPresenter<T> get() {
    // Each call returns a fresh presenter, so cached ticket state is never shared between
    // instances.
    return new LastTicketPresenter<>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static helper that fixes the view type T when the factory is built.
   */
  public static <T extends ILastTicketView> LastTicketPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LastTicketPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
