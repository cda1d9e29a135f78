/*
 * Gson fills this from one text lesson's JSON: the header fields also found on TextLessonResponse,
 * plus content, a cover image, and lists of TextLessonImageResponse and
 * TextLessonVideoFileResponse. Every field is boxed or a reference and has only a getter, so any
 * key the server omits reads back as null.
 */
package com.welrivia.crm.mvp.model.network.lessons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A text lesson with its content, images and video files.
 */
public class TextLessonDetailsResponse {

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
     * Typed List<Object>, so Gson's default Object handling picks each element's type: a JSON
     * number becomes a Double, an object a Map, a string a String.
     */
    @SerializedName("access_level")
    @Expose
    private List<Object> accessLevel = null;
    @SerializedName("authors")
    @Expose
    private List<AuthorResponse> authors = null;
    /**
     * Read through getLiked, while the list types use getIsLiked. As a Boolean, it is null when
     * the key was absent.
     */
    @SerializedName("is_liked")
    @Expose
    private Boolean liked;
    @SerializedName("count_view")
    @Expose
    private Integer countView;
    @SerializedName("unique_views")
    @Expose
    private Integer uniqueViews;
    @SerializedName("unique_likes")
    @Expose
    private Integer uniqueLikes;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Declared Object, so it may hold a String, a Map or null depending on the JSON value.
     */
    @SerializedName("image")
    @Expose
    private Object image;
    /**
     * Kept in JSON array order; displayOrder inside each element is a separate value, and nothing
     * here sorts by it.
     */
    @SerializedName("images")
    @Expose
    private List<TextLessonImageResponse> textLessonImageResponses = null;
    @SerializedName("videos")
    @Expose
    private List<TextLessonVideoFileResponse> textLessonVideoFileResponses = null;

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

    public Boolean getLiked() {
        return liked;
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

    public String getContent() {
        return content;
    }

    public Object getImage() {
        return image;
    }

    public List<TextLessonImageResponse> getTextLessonImageResponses() {
        return textLessonImageResponses;
    }

    public List<TextLessonVideoFileResponse> getTextLessonVideoFileResponses() {
        return textLessonVideoFileResponses;
    }
}
