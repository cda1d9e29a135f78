/*
 * Holds the dashboard's chosen month as a (year, month) pair with a 1-based month; when the pair
 * is null, the month picker starts at the current month.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.filter;

import android.support.v4.util.Pair;

public class DashFilterParams {
    private Pair<Integer, Integer> yearAndMonth;

    public DashFilterParams(Pair<Integer, Integer> yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }

    public DashFilterParams() {
    }

    public Pair<Integer, Integer> getYearAndMonth() {
        return yearAndMonth;
    }

    public void setYearAndMonth(Pair<Integer, Integer> yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }
}
