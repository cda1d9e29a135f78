/*
 * Binds VideoLessonsPresenter as the implementation of VideoLessonsMvpPresenter for
 * VideoLessonsMvpView.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.VideoLessonsFragmentScope;
import com.welrivia.crm.mvp.presenter.VideoLessonsMvpPresenter;
import com.welrivia.crm.mvp.presenter.VideoLessonsPresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonsMvpView;

import dagger.Binds;
import dagger.Module;

@Module public interface VideoLessonsFragmentModule {
    /**
     * VideoLessonsFragmentScope keeps one presenter per scoped component, so repeated injections
     * within it share the same instance.
     */
    @VideoLessonsFragmentScope @Binds VideoLessonsMvpPresenter<VideoLessonsMvpView> lessonsMvpPresenter(
            VideoLessonsPresenter<VideoLessonsMvpView> presenter);
}
