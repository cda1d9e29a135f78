/*
 * A presenter contract for a lesson details screen: load a lesson by its id and react to taps on
 * likes and views.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonDetailsView;

public interface TextLessonDetailsMvpPresenter<T extends ILessonDetailsView> extends IPresenter<T> {
    void onLikeClicked();

    void onViewsClicked();

    void fetchLessonDetails(String lessonId);
}
