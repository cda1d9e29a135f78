/*
 * Gson fills this from one video lesson's JSON: the header fields shared with VideoLessonResponse,
 * plus a url, a description, a youtube_id and a list of VideoUrlResponse entries. Each entry pairs
 * a format with its url. All fields are read only through getters, and any missing key reads back
 * as null.
 */
package com.welrivia.crm.mvp.model.network.lessons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A video lesson with its description and video URLs.
 */
public class VideoLessonDetailsResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("published_date")
    @Expose
    private String publishedDate;
    /**
     * Elements take whatever type Gson's default Object handling builds for them, such as Double
     * for numbers or Map for objects.
     */
    @SerializedName("access_level")
    @Expose
    private List<Object> accessLevel = null;
    @SerializedName("authors")
    @Expose
    private List<AuthorResponse> authors = null;
    @SerializedName("is_liked")
    @Expose
    private Boolean isLiked;
    @SerializedName("count_view")
    @Expose
    private Integer countView;
    @SerializedName("unique_views")
    @Expose
    private Integer uniqueViews;
    @SerializedName("unique_likes")
    @Expose
    private Integer uniqueLikes;
    /**
     * A single url held beside the videoUrls list. The class does not relate the two, so a caller
     * picks which one to use.
     */
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("youtube_id")
    @Expose
    private String youtubeId;
    /**
     * Kept in JSON array order; the format strings are not checked against any fixed set here.
     */
    @SerializedName("video_urls")
    @Expose
    private List<VideoUrlResponse> videoUrls = null;

    public Integer getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public List<Object> getAccessLevel() {
        return accessLevel;
    }

    public List<AuthorResponse> getAuthors() {
        return authors;
    }

    public Boolean getIsLiked() {
        return isLiked;
    }

    public Integer getCountView() {
        return countView;
    }

    public Integer getUniqueViews() {
        return uniqueViews;
    }

    public Integer getUniqueLikes() {
        return uniqueLikes;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public List<VideoUrlResponse> getVideoUrls() {
        return videoUrls;
    }
}
