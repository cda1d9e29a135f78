package com.welrivia.crm.mvp.model.common;

import java.util.List;

/**
 * One page of text lessons converted for the UI, with the paging values of the response.
 */
public class TextLessonsList {

    /**
     * Only next and the list have getters. count and previous stay inside.
     */
    private Integer count;
    private String next;
    private String previous;
    /**
     * Kept as passed, not copied. Later changes to the caller's list show through getTextLessons.
     */
    private List<TextLessonItem> textLessons = null;

    public TextLessonsList(Integer count, String next, String previous, List<TextLessonItem> textLessons) {
        this.count = count;
        this.next = next;
        this.previous = previous;
        this.textLessons = textLessons;
    }

    public String getNext() {
        return next;
    }

    public List<TextLessonItem> getTextLessons() {
        return textLessons;
    }
}
