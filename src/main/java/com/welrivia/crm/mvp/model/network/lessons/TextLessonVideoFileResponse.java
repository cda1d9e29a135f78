/*
 * Describes one video file from a text lesson's videos array: title, description, width and
 * height, duration and the file location. Each value is only readable through a getter.
 */
package com.welrivia.crm.mvp.model.network.lessons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A video file attached to a text lesson.
 */
public class TextLessonVideoFileResponse {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("width")
    @Expose
    private Integer width;
    @SerializedName("height")
    @Expose
    private Integer height;
    /**
     * A Double, so a fractional value in the JSON keeps its fraction; the unit is whatever the
     * server sends.
     */
    @SerializedName("duration")
    @Expose
    private Double duration;
    @SerializedName("file")
    @Expose
    private String file;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public Double getDuration() {
        return duration;
    }

    public String getFile() {
        return file;
    }
}
