/*
 * One lesson image from the images array: its url and the display_order number read next to it,
 * both null when absent.
 */
package com.welrivia.crm.mvp.model.network.lessons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An image of a text lesson.
 */
public class TextLessonImageResponse {

    @SerializedName("display_order")
    @Expose
    private Integer displayOrder;
    @SerializedName("url")
    @Expose
    private String url;

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public String getUrl() {
        return url;
    }
}
