/*
 * Contract for the video lesson list presenter: it adds no methods to ILessonsPresenter and only
 * narrows the view type to VideoLessonsMvpView.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.fragment.lessons.ILessonsPresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonsMvpView;

public interface VideoLessonsMvpPresenter<T extends VideoLessonsMvpView> extends ILessonsPresenter<T> {
}
