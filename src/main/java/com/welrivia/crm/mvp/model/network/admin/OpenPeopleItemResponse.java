package com.welrivia.crm.mvp.model.network.admin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A person who can be made a manager: id, full name (title) and photo.
 */
public class OpenPeopleItemResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The full name arrives under "title", unlike Manager, which uses "fullname".
     */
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
