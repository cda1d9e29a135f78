/*
 * Contract for a lesson-details view over a lesson type T: show the lesson and its like state and
 * count, toggle the main content, show an empty message by resource id or text, and show the
 * viewed users.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import android.support.annotation.StringRes;

import com.welrivia.crm.mvp.view.base.IView;

public interface ILessonDetailsView<T> extends IView {

    void showLessonDetails(T lesson);

    void updateLessonLikeInfo(boolean isLiked, int numberOfLikes);

    void showMainContent();

    void hideMainContent();

    void onEmptyData(@StringRes int message);

    void onEmptyData(String message);

    void hideEmptyView();

    void showViewedUsers();

}
