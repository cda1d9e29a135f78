/*
 * Dagger Factory that creates a new EventDetailsPresenter on each get() from the data manager and
 * disposable container providers.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.events.IEventDetailsView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EventDetailsPresenter_Factory<T extends IEventDetailsView>
    implements Factory<EventDetailsPresenter<T>> {
  /**
   * Both providers are stored and queried lazily, once per built presenter.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public EventDetailsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EventDetailsPresenter<T> get() {
    // The view type is inferred from the factory's T.
    return new EventDetailsPresenter<>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static helper that fixes the view type T when the factory is created.
   */
  public static <T extends IEventDetailsView> EventDetailsPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EventDetailsPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
