/*
 * One page of lesson viewers: Gson puts the JSON results array into lessonViewUserRespons and the
 * page cursor into next.
 */
package com.welrivia.crm.mvp.model.network.lessons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the users who viewed a lesson.
 */
public class LessonViewUsersResponse {

    @SerializedName("next")
    @Expose
    private String next;
    /**
     * Gson leaves this null when results is missing, so an absent list differs from an empty one.
     */
    @SerializedName("results")
    @Expose
    private List<ViewUserResponse> lessonViewUserRespons = null;

    public String getNext() {
        return next;
    }

    public List<ViewUserResponse> getLessonViewUserRespons() {
        return lessonViewUserRespons;
    }
}
