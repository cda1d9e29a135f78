/*
 * A Dagger factory that builds an OpenGroupsPresenter on every get call from a DataManager
 * provider and a CompositeDisposable provider.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.admin.IOpenGroupsView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OpenGroupsPresenter_Factory<T extends IOpenGroupsView> implements Factory<OpenGroupsPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OpenGroupsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OpenGroupsPresenter<T> get() {
    // Both providers are asked again on every call, so sharing depends on how those providers are
    // scoped.
    return new OpenGroupsPresenter<T>(
        dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * A static helper that wraps the two providers in a new factory; the type parameter is set where
   * it is called.
   */
  public static <T extends IOpenGroupsView> OpenGroupsPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OpenGroupsPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
