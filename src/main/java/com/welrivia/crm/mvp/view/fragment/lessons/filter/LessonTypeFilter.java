/*
 * Three lesson-type choices with fixed int values, one per type radio button in the popup.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.filter;

public enum LessonTypeFilter {
    ALL(1),
    NEWEST(2),
    FAVORITES(3);


    private final int value;
    LessonTypeFilter(int init) {
        value = init;
    }

    public int getValue() {
        return value;
    }
}
