package com.welrivia.crm.mvp.view.fragment.lessons.filter;

import android.support.v4.util.Pair;

/**
 * Query state of a lesson list: the page, a title search, a month and the viewed and liked
 * flags. A null filter field means that filter is off.
 */
public class LessonsParams {

    /**
     * Page of the list request; 0 until set. isDefaultParams ignores it.
     */
    private int page;
    /**
     * Title search sent with the list request; no filter choice sets it, so it stays null.
     */
    private String title;
    /**
     * Year and 1-based month, for example (2024, 1) for January 2024.
     */
    private Pair<Integer, Integer> yearAndMonth;
    /**
     * Null means no viewed filter; true or false picks that state.
     */
    private Boolean viewed;
    /**
     * Null means no liked filter; true or false picks that state.
     */
    private Boolean liked;

    public LessonsParams() {
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getTitle() {
        return title;
    }

    public Pair<Integer, Integer> getYearAndMonth() {
        return yearAndMonth;
    }

    public void setYearAndMonth(Pair<Integer, Integer> yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }

    public Boolean getViewed() {
        return viewed;
    }

    public void setViewed(Boolean viewed) {
        this.viewed = viewed;
    }

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    /**
     * True when no filter is chosen: all lesson types and all time. The page does not count as a
     * filter.
     */
    public static boolean isDefaultParams(LessonsParams params) {
        // A null params object also counts as default. title is not checked.
        return params == null
                || (params.getLiked() == null
                && params.getViewed() == null
                && params.getYearAndMonth() == null);
    }

    /**
     * Told after the params object has been changed in place.
     */
    public interface OnParamsChangeListener {
        void onParamsChanged(LessonsParams params);
    }
}
