/*
 * A Dagger factory that creates a MeetRepUnsubmitPresenter on each get call from a DataManager
 * provider and a CompositeDisposable provider.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitMvpView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MeetRepUnsubmitPresenter_Factory<T extends MeetRepUnsubmitMvpView> implements Factory<MeetRepUnsubmitPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MeetRepUnsubmitPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MeetRepUnsubmitPresenter<T> get() {
    // Both providers are queried on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return new MeetRepUnsubmitPresenter<T>(
        dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * A static helper that just stores the two providers in a new factory; the type parameter is
   * chosen by the caller.
   */
  public static <T extends MeetRepUnsubmitMvpView> MeetRepUnsubmitPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MeetRepUnsubmitPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
