package com.welrivia.crm.mvp.model.common;

import java.util.List;

/**
 * One page of video lessons converted for the UI, with the paging values of the response.
 */
public class VideoLessonsList {

    /**
     * Only next and the list have getters. count and previous stay inside.
     */
    private Integer count;
    private String next;
    private String previous;
    /**
     * Kept as passed, not copied. Later changes to the caller's list show through getVideoLessons.
     */
    private List<VideoLessonItem> videoLessons = null;

    public VideoLessonsList(Integer count, String next, String previous, List<VideoLessonItem> videoLessons) {
        this.count = count;
        this.next = next;
        this.previous = previous;
        this.videoLessons = videoLessons;
    }

    public String getNext() {
        return next;
    }

    public List<VideoLessonItem> getVideoLessons() {
        return videoLessons;
    }
}
