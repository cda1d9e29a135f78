/*
 * Lists the four report period choices, each tied to a fixed integer code from one to four.
 */
package com.welrivia.crm.mvp.view.fragment.report_filter;

public enum ReportTime {
    CUR_WEEK(1),
    LAST_WEEK(2),
    SET_RANGE(3),
    ALL_TIME(4);

    private final int value;

    ReportTime(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
