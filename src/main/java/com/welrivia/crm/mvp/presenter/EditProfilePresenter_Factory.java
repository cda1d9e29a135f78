/*
 * Dagger Factory that builds a new EditProfilePresenter on each get(), taking the data manager and
 * disposable container from their providers.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.profile.EditProfileMvpView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory<T extends EditProfileMvpView> implements Factory<EditProfilePresenter<T>> {
  /**
   * The providers are queried on every get() call, not once at construction.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public EditProfilePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EditProfilePresenter<T> get() {
    // Each call produces a separate presenter instance, so no presenter state is shared between
    // calls.
    return new EditProfilePresenter<>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that binds the view type T at the call site.
   */
  public static <T extends EditProfileMvpView> EditProfilePresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EditProfilePresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
