/*
 * One page of video lessons: total count, next and previous cursors, and the page's items. Gson
 * reads the items from the results key into videoResults.
 */
package com.welrivia.crm.mvp.model.network.lessons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of video lessons.
 */
public class VideoLessonsResponse {

    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("next")
    @Expose
    private String next;
    @SerializedName("previous")
    @Expose
    private String previous;
    /**
     * Only the SerializedName annotation links this field to the results key, so renaming the
     * field is harmless but changing the annotation stops it being filled.
     */
    @SerializedName("results")
    @Expose
    private List<VideoLessonResponse> videoResults = null;

    public Integer getCount() {
        return count;
    }

    public String getNext() {
        return next;
    }

    public String getPrevious() {
        return previous;
    }

    public List<VideoLessonResponse> getVideoResults() {
        return videoResults;
    }
}
