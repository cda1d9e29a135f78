/*
 * Dagger Factory that creates a new GroupStatsPresenter on each get(), passing the data manager,
 * disposable container and application context from their providers.
 */
package com.welrivia.crm.mvp.presenter;

import android.content.Context;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.admin.group.IGroupStatsView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GroupStatsPresenter_Factory<T extends IGroupStatsView>
    implements Factory<GroupStatsPresenter<T>> {
  /**
   * Providers are stored rather than values, so each get() can receive fresh dependencies.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * The context is obtained on each get() and handed to the constructor along with the other two
   * values.
   */
  private final Provider<Context> appContextProvider;

  public GroupStatsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> appContextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GroupStatsPresenter<T> get() {
    // The arguments are passed in the order of the constructor's parameters: data manager,
    // disposable container, context.
    return new GroupStatsPresenter<>(
        dataManagerProvider.get(),
        compositeDisposableProvider.get(),
        appContextProvider.get());
  }

  /**
   * Static helper that fixes the view type T and forwards all three providers.
   */
  public static <T extends IGroupStatsView> GroupStatsPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> appContextProvider) {
    return new GroupStatsPresenter_Factory<T>(
        dataManagerProvider, compositeDisposableProvider, appContextProvider);
  }
}
