/*
 * Dagger factory that builds a ManagerStatsPresenter from providers for the DataManager, the
 * CompositeDisposable and a Context.
 */
package com.welrivia.crm.mvp.presenter;

import android.content.Context;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.admin.manager.IManagerStatsView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ManagerStatsPresenter_Factory<T extends IManagerStatsView> implements Factory<ManagerStatsPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * The Context provider is passed straight into the presenter's constructor alongside the other
   * two.
   */
  private final Provider<Context> appContextProvider;

  public ManagerStatsPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<Context> appContextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ManagerStatsPresenter<T> get() {
    // Each call asks all three providers again and returns a new presenter.
    return new ManagerStatsPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get(), appContextProvider.get());
  }

  /**
   * Static builder taking the three providers in constructor order; the caller's type argument
   * fixes T.
   */
  public static <T extends IManagerStatsView> ManagerStatsPresenter_Factory<T> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<Context> appContextProvider) {
    return new ManagerStatsPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider, appContextProvider);
  }
}
