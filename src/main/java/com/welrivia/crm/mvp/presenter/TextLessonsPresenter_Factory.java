/*
 * Supplies TextLessonsPresenter instances through Dagger's Factory interface. It holds providers
 * for the DataManager and the CompositeDisposable, and each get() builds a new presenter, whose
 * constructor sets up filters and the page-1 state.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsMvpView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TextLessonsPresenter_Factory<T extends TextLessonsMvpView> implements Factory<TextLessonsPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TextLessonsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Every call returns a separate presenter with its own list and filter state, even when the
   * providers return shared dependencies.
   */
  @Override
  public TextLessonsPresenter<T> get() {
    return new TextLessonsPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static creator that mirrors the constructor, with the view type chosen by the caller.
   */
  public static <T extends TextLessonsMvpView> TextLessonsPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TextLessonsPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
