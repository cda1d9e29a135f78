/*
 * Gson maps one author object onto this class by the keys pk, title, image and image_source. There
 * are no setters, so the values stay as parsed.
 */
package com.welrivia.crm.mvp.model.network.lessons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Author of a lesson.
 */
public class AuthorResponse {

    /**
     * Boxed Integer, so a missing pk reads as null rather than 0.
     */
    @SerializedName("pk")
    @Expose
    private Integer pk;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("image_source")
    @Expose
    private String imageSource;

    public Integer getPk() {
        return pk;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getImageSource() {
        return imageSource;
    }
}
