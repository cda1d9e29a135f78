/*
 * Four time-range choices, each with a fixed int value; the popup maps DateUtils' result onto
 * them.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.filter;

public enum LessonTimeFilter {
    ALL_TIME(1),
    CUR_MONTH(2),
    LAST_MONTH(3),
    SET_MONTH(4);

    private final int value;

    LessonTimeFilter(int init) {
        value = init;
    }

    public int getValue() {
        return value;
    }
}
