/*
 * Fills VideoLessonDetailsFragment's presenter field from a Provider. create and the constructor
 * only store the provider. Each injectMembers call takes one presenter from get() and writes it
 * through injectDetailsMvpPresenter. Whether get() returns a shared presenter or a new one depends
 * on how the provider is bound.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.video;

import com.welrivia.crm.mvp.model.common.VideoLessonDetailsItem;
import com.welrivia.crm.mvp.presenter.VideoLessonDetailsMvpPresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonDetailsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLessonDetailsFragment_MembersInjector implements MembersInjector<VideoLessonDetailsFragment> {
  private final Provider<VideoLessonDetailsMvpPresenter<ILessonDetailsView<VideoLessonDetailsItem>>>
      detailsMvpPresenterProvider;

  public VideoLessonDetailsFragment_MembersInjector(
      Provider<VideoLessonDetailsMvpPresenter<ILessonDetailsView<VideoLessonDetailsItem>>>
          detailsMvpPresenterProvider) {
    this.detailsMvpPresenterProvider = detailsMvpPresenterProvider;
  }

  public static MembersInjector<VideoLessonDetailsFragment> create(
      Provider<VideoLessonDetailsMvpPresenter<ILessonDetailsView<VideoLessonDetailsItem>>>
          detailsMvpPresenterProvider) {
    return new VideoLessonDetailsFragment_MembersInjector(detailsMvpPresenterProvider);
  }

  @Override
  public void injectMembers(VideoLessonDetailsFragment instance) {
    // get() is called once per injection, so every injected fragment receives whatever the
    // provider returns at that moment.
    injectDetailsMvpPresenter(instance, detailsMvpPresenterProvider.get());
  }

  /**
   * A static helper that assigns the field directly, so it can also be called with a presenter
   * obtained elsewhere.
   */
  public static void injectDetailsMvpPresenter(VideoLessonDetailsFragment instance,
      VideoLessonDetailsMvpPresenter<ILessonDetailsView<VideoLessonDetailsItem>>
          detailsMvpPresenter) {
    instance.detailsMvpPresenter = detailsMvpPresenter;
  }
}
