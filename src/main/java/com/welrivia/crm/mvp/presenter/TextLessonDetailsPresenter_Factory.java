/*
 * Supplies TextLessonDetailsPresenter instances through Dagger's Factory interface. It holds
 * providers for the DataManager and the CompositeDisposable, and each get() builds a new presenter
 * from the values those providers return at that call.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonDetailsView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TextLessonDetailsPresenter_Factory<T extends ILessonDetailsView> implements Factory<TextLessonDetailsPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TextLessonDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Builds a new presenter on every call; whether presenters share a DataManager or
   * CompositeDisposable depends only on what the providers return.
   */
  @Override
  public TextLessonDetailsPresenter<T> get() {
    return new TextLessonDetailsPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static creator that mirrors the constructor; the caller's choice of T only fixes the
   * presenter's view type.
   */
  public static <T extends ILessonDetailsView> TextLessonDetailsPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TextLessonDetailsPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
