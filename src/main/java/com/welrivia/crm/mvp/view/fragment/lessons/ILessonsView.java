/*
 * View contract for a list of lessons of type T that also hears filter changes. It shows lessons
 * and a filter dialog, reacts to a tapped lesson, toggles the list, and shows or hides an empty
 * message given by resource id or text.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import android.support.annotation.StringRes;

import com.welrivia.crm.mvp.view.base.FilterChangeListener;
import com.welrivia.crm.mvp.view.base.IView;

import java.util.List;

public interface ILessonsView<T> extends IView, FilterChangeListener {

    void showLessons(List<T> lessons);

    void onLessonClicked(T lesson);

    void showFiltersDialog();

    void hideLessonsView();

    void showLessonsView();

    void onEmptyData(@StringRes int message);

    void onEmptyData(String message);

    void hideEmptyView();

}
