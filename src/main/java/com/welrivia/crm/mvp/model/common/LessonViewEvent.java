package com.welrivia.crm.mvp.model.common;

/**
 * Posted when a lesson was viewed for the first time, so the lists can count the view.
 */
public class LessonViewEvent {

    /**
     * Identifies the viewed lesson. The constructor accepts any value, including null.
     */
    private String slug;

    public LessonViewEvent(String slug) {
        this.slug = slug;
    }

    public String getSlug() {
        return slug;
    }
}
