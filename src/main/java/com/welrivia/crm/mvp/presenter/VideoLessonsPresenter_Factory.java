/*
 * Builds a VideoLessonsPresenter for Dagger. Each get() takes a DataManager and a
 * CompositeDisposable from the stored providers and calls the presenter's constructor, which also
 * sets up the filters and the paging state. The static create method only wraps the constructor.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonsMvpView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VideoLessonsPresenter_Factory<T extends VideoLessonsMvpView> implements Factory<VideoLessonsPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public VideoLessonsPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public VideoLessonsPresenter<T> get() {
    // Both providers are asked again on each call. Nothing is cached here, so whether instances
    // are shared depends on the providers.
    return new VideoLessonsPresenter<T>(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The caller's type parameter fixes the view subtype of the presenter built.
   */
  public static <T extends VideoLessonsMvpView> VideoLessonsPresenter_Factory<T> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new VideoLessonsPresenter_Factory<T>(dataManagerProvider, compositeDisposableProvider);
  }
}
