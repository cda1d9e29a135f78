/*
 * A Dagger factory that builds a MeetRepSubmitPresenter on each get call, taking the DataManager
 * and CompositeDisposable from the providers it was given.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.meet_reports.submit.MeetRepSubmitMvpView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MeetRepSubmitPresenter_Factory<T extends MeetRepSubmitMvpView> implements Factory<MeetRepSubmitPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MeetRepSubmitPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MeetRepSubmitPresenter<T> get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped.
    return new MeetRepSubmitPresenter<T>(
        dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * A static helper that only wraps the two providers; the type parameter is fixed where it is
   * called.
   */
  public static <T extends MeetRepSubmitMvpView> MeetRepSubmitPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MeetRepSubmitPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
