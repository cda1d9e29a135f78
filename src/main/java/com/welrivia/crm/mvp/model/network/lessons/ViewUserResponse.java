/*
 * A lesson viewer taken from one element of the results array, holding only the name Gson reads
 * from the name key.
 */
package com.welrivia.crm.mvp.model.network.lessons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user who viewed a lesson.
 */
public class ViewUserResponse {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
