/*
 * Seven callbacks fired by the filter popup, one per type or time choice; onSetMonthSelected
 * receives a 1-based month.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.filter;

public interface OnLessonFilterListener {
    void onAllTypeSelected();

    void onNewestTypeSelected();

    void onFavoritesTypeSelected();

    void onAllTimeSelected();

    void onCurrentMonthSelected();

    void onLastMonthSelected();

    void onSetMonthSelected(int year, int month);
}
