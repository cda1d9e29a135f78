/*
 * Receives month filter choices; set month passes a 1-based month.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.filter;

public interface OnDashMonthFilterListener {

    void onCurrentMonthSelected();

    void onLastMonthSelected();

    void onSetMonthSelected(int year, int month);
}
