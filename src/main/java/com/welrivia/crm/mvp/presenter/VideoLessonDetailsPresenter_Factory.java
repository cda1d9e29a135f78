/*
 * Builds a VideoLessonDetailsPresenter for Dagger. Each get() pulls a DataManager and a
 * CompositeDisposable from the two stored providers and passes them to the presenter's
 * constructor. The static create method is a shortcut for the constructor.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonDetailsView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VideoLessonDetailsPresenter_Factory<T extends ILessonDetailsView> implements Factory<VideoLessonDetailsPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public VideoLessonDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public VideoLessonDetailsPresenter<T> get() {
    // Both providers are asked again on each call. Nothing is cached here, so sharing an instance
    // depends on what the providers return.
    return new VideoLessonDetailsPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The type parameter is given by the caller, so one method serves any ILessonDetailsView
   * subtype.
   */
  public static <T extends ILessonDetailsView> VideoLessonDetailsPresenter_Factory<T> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new VideoLessonDetailsPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
