/*
 * A Dagger factory that creates an OpenPeoplePresenter on each get call, taking its DataManager
 * and CompositeDisposable from the given providers.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.admin.IOpenPeopleView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OpenPeoplePresenter_Factory<T extends IOpenPeopleView> implements Factory<OpenPeoplePresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OpenPeoplePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OpenPeoplePresenter<T> get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped.
    return new OpenPeoplePresenter<T>(
        dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * A static helper that wraps the two providers in a new factory, with the type parameter set by
   * the caller.
   */
  public static <T extends IOpenPeopleView> OpenPeoplePresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OpenPeoplePresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
