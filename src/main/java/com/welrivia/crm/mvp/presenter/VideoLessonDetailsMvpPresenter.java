/*
 * Declares the calls a video lesson details view makes on its presenter, including a report that
 * the video URL is empty.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonDetailsView;

public interface VideoLessonDetailsMvpPresenter<T extends ILessonDetailsView>
        extends IPresenter<T> {
    void fetchLessonDetails(String slug);

    void onLikeClicked();
    void onViewsClicked();
    void onEmptyVideoUrl();
}
