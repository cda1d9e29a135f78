package com.welrivia.crm.mvp.model.network.lessons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One format of a video lesson and its URL.
 */
public class VideoUrlResponse {

    /**
     * Kept as the server sends it, with no check against known formats.
     */
    @SerializedName("format")
    @Expose
    private String format;
    @SerializedName("url")
    @Expose
    private String url;

    public String getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }
}
