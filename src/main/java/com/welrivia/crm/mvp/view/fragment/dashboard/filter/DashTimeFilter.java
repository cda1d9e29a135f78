/*
 * Three dashboard month choices, each carrying a fixed int code from 1 to 3.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.filter;

public enum DashTimeFilter {

    CUR_MONTH(1),
    LAST_MONTH(2),
    SET_MONTH(3);

    private final int value;

    DashTimeFilter(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
