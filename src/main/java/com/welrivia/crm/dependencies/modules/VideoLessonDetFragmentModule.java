/*
 * Binds VideoLessonDetailsPresenter as the VideoLessonDetailsMvpPresenter for a lesson details
 * view typed to VideoLessonDetailsItem.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.VideoLessonDetFragmentScope;
import com.welrivia.crm.mvp.model.common.VideoLessonDetailsItem;
import com.welrivia.crm.mvp.presenter.VideoLessonDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.VideoLessonDetailsPresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonDetailsView;

import dagger.Binds;
import dagger.Module;

@Module public interface VideoLessonDetFragmentModule {
    /**
     * The generic arguments must match exactly on both sides, so a presenter for another view type
     * would not satisfy this binding.
     */
    @VideoLessonDetFragmentScope @Binds
    VideoLessonDetailsMvpPresenter<ILessonDetailsView<VideoLessonDetailsItem>> videoLessonDetailsMvpPresenter(
            VideoLessonDetailsPresenter<ILessonDetailsView<VideoLessonDetailsItem>> presenter);
}
