/*
 * Read-only Gson model of a profile the user can switch to: id, title and image come from the JSON
 * keys of the same names.
 */
package com.welrivia.crm.mvp.model.network.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A profile the user may switch to (a skin).
 */
public class UsersSkin {

    /**
     * Boxed, so a missing id reads as null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
