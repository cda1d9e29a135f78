/*
 * Builds DashMeetPresenter instances for Dagger by passing the two provided dependencies to its
 * injectable constructor. The providers are held and queried only inside get(), so whether
 * presenters share a DataManager or CompositeDisposable is decided by the providers, not here.
 * create is a static shortcut for the constructor with the view type T chosen by the caller.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.dashboard.meet.DashMeetMvpView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DashMeetPresenter_Factory<T extends DashMeetMvpView> implements Factory<DashMeetPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DashMeetPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DashMeetPresenter<T> get() {
    // Each call asks both providers again and returns a new presenter built from whatever they
    // supply.
    return new DashMeetPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends DashMeetMvpView> DashMeetPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DashMeetPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
