/*
 * Supplies CreateManagerPresenter instances through the Dagger Factory interface from two held
 * providers, one for the DataManager and one for the CompositeDisposable.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.admin.create.ICreateManagerView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateManagerPresenter_Factory<T extends ICreateManagerView>
    implements Factory<CreateManagerPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CreateManagerPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CreateManagerPresenter<T> get() {
    // Builds a new presenter on every call and fetches both dependencies from their providers each
    // time.
    return new CreateManagerPresenter<T>(
        dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The caller fixes the view type parameter; create only stores the providers and builds no
   * presenter.
   */
  public static <T extends ICreateManagerView> CreateManagerPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CreateManagerPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
