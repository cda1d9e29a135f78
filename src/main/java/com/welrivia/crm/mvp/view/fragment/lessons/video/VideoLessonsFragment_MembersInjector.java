/*
 * Fills the fragment's presenter field with an instance taken from a provider.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.video;

import com.welrivia.crm.mvp.presenter.VideoLessonsMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLessonsFragment_MembersInjector implements MembersInjector<VideoLessonsFragment> {
  private final Provider<VideoLessonsMvpPresenter<VideoLessonsMvpView>> presenterProvider;

  public VideoLessonsFragment_MembersInjector(
      Provider<VideoLessonsMvpPresenter<VideoLessonsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoLessonsFragment> create(
      Provider<VideoLessonsMvpPresenter<VideoLessonsMvpView>> presenterProvider) {
    return new VideoLessonsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoLessonsFragment instance) {
    // Takes a presenter from the provider on each call; whether that is a new instance depends on
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
          VideoLessonsFragment instance, VideoLessonsMvpPresenter<VideoLessonsMvpView> presenter) {
    // Writes the field directly, which works because the field is package-visible and this class
    // is in the same package.
    instance.presenter = presenter;
  }
}
