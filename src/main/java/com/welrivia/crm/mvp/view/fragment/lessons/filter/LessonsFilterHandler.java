/*
 * Applies popup filter choices to a LessonsParams by setting its liked, viewed and year-and-month
 * fields. After each change it passes that same instance to the optional OnParamsChangeListener.
 * Type choices always leave at least one of liked and viewed null. A null year-and-month means all
 * time; otherwise it holds a year and a 1-based month.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.filter;

import android.support.v4.util.Pair;

import java.util.Calendar;

public class LessonsFilterHandler implements OnLessonFilterListener {

    /**
     * Mutated in place by every callback; replacing it with setLessonsParams redirects later
     * changes to the new instance.
     */
    private LessonsParams lessonsParams;

    private LessonsParams.OnParamsChangeListener paramsChangeListener;

    public LessonsFilterHandler(LessonsParams params) {
        lessonsParams = params;
    }

    public LessonsParams getLessonsParams() {
        return lessonsParams;
    }

    public void setLessonsParams(LessonsParams params) {
        lessonsParams = params;
    }

    @Override
    public void onAllTypeSelected() {
        lessonsParams.setLiked(null);
        lessonsParams.setViewed(null);

        if (paramsChangeListener != null)
            paramsChangeListener.onParamsChanged(lessonsParams);
    }

    @Override
    public void onNewestTypeSelected() {
        lessonsParams.setLiked(null);
        lessonsParams.setViewed(false);

        if (paramsChangeListener != null)
            paramsChangeListener.onParamsChanged(lessonsParams);
    }

    @Override
    public void onFavoritesTypeSelected() {
        lessonsParams.setLiked(true);
        lessonsParams.setViewed(null);

        if (paramsChangeListener != null)
            paramsChangeListener.onParamsChanged(lessonsParams);
    }

    @Override
    public void onAllTimeSelected() {
        lessonsParams.setYearAndMonth(null);
        if (paramsChangeListener != null)
            paramsChangeListener.onParamsChanged(lessonsParams);
    }

    @Override
    public void onCurrentMonthSelected() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so they are shifted to the 1-based form that the month
        // dialog expects to read back.
        int month = calendar.get(Calendar.MONTH) + 1;

        lessonsParams.setYearAndMonth(new Pair<>(year, month));
        if (paramsChangeListener != null)
            paramsChangeListener.onParamsChanged(lessonsParams);
    }

    @Override
    public void onLastMonthSelected() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the year too: in January the month 0 becomes 11 of the previous year,
        // which is stored as month 12.
        calendar.add(Calendar.MONTH, -1);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;

        lessonsParams.setYearAndMonth(new Pair<>(year, month));
        if (paramsChangeListener != null)
            paramsChangeListener.onParamsChanged(lessonsParams);
    }

    @Override
    public void onSetMonthSelected(int year, int month) {
        lessonsParams.setYearAndMonth(new Pair<>(year, month));
        if (paramsChangeListener != null)
            paramsChangeListener.onParamsChanged(lessonsParams);
    }

    /**
     * May stay null, in which case changes are applied silently.
     */
    public void setParamsChangeListener(LessonsParams.OnParamsChangeListener listener) {
        paramsChangeListener = listener;
    }
}
