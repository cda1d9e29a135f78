/*
 * Dagger factory that builds a ManagerDetailsPresenter, for any IManagerDetailsView type, from a
 * DataManager provider and a CompositeDisposable provider.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.admin.manager.IManagerDetailsView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ManagerDetailsPresenter_Factory<T extends IManagerDetailsView> implements Factory<ManagerDetailsPresenter<T>> {
  /**
   * Both providers are read again on each get call, so every call builds a new presenter, and
   * dependencies are shared only as far as the providers' scopes allow.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ManagerDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ManagerDetailsPresenter<T> get() {
    return new ManagerDetailsPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static builder taking the same two providers; the caller's type argument fixes T.
   */
  public static <T extends IManagerDetailsView> ManagerDetailsPresenter_Factory<T> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ManagerDetailsPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
