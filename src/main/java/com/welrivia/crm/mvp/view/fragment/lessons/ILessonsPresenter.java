/*
 * Presenter contract for a lesson list. It also listens for LessonsParams changes, exposes the
 * filter listener and the current params, handles refresh and filter requests, and loads lessons
 * as a first page, next pages and a flag for whether more can be loaded.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.base.IView;
import com.welrivia.crm.mvp.view.fragment.lessons.filter.LessonsParams;
import com.welrivia.crm.mvp.view.fragment.lessons.filter.OnLessonFilterListener;

public interface ILessonsPresenter<T extends IView> extends IPresenter<T>, LessonsParams.OnParamsChangeListener {

    void onShowFilterClicked();

    void onRefreshLoad();

    OnLessonFilterListener getLessonFilterListener();

    LessonsParams getCurrentLessonsParams();

    boolean getCanLoadNextPage();

    void fetchFirstLessonsPage();

    void fetchNextLessonsPage();

}
