/*
 * Holds a video lesson's summary (id, slug, title, publication date, authors, like flag and view
 * and like counters) and passes it between Android components as a Parcelable. Its parcel layout
 * matches the leading part of VideoLessonDetailsItem's layout. writeToParcel writes in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads the same order back. Nullable
 * Integers and the Boolean carry a marker byte so null is preserved.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoLessonItem implements Parcelable {

    private Integer id;
    private String slug;
    private String title;
    private String publishedDate;
    private List<AuthorItem> authors = null;
    private List<Object> accessLevel = null;
    private Integer countView;
    private Boolean isLiked;
    private Integer uniqueViews;
    private Integer uniqueLikes;

    /**
     * Unlike TextLessonItem's constructor, the counters here are taken in field order: countView,
     * isLiked, uniqueViews, uniqueLikes; the lists are kept by reference.
     */
    public VideoLessonItem(Integer id, String slug, String title, String publishedDate, List<AuthorItem> authors, List<Object> accessLevel, Integer countView, Boolean isLiked, Integer uniqueViews, Integer uniqueLikes) {
        this.id = id;
        this.slug = slug;
        this.title = title;
        this.publishedDate = publishedDate;
        this.authors = authors;
        this.accessLevel = accessLevel;
        this.countView = countView;
        this.isLiked = isLiked;
        this.uniqueViews = uniqueViews;
        this.uniqueLikes = uniqueLikes;
    }

    /**
     * Reads back in writeToParcel's order; an Integer is a marker byte, 0 meaning null, otherwise
     * followed by its int, so a dropped read would misalign every later field.
     */
    protected VideoLessonItem(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        slug = in.readString();
        title = in.readString();
        publishedDate = in.readString();
        // Authors are rebuilt with AuthorItem.CREATOR; a null list written by writeTypedList
        // returns as null.
        authors = in.createTypedArrayList(AuthorItem.CREATOR);
        if (in.readByte() == 0) {
            countView = null;
        } else {
            countView = in.readInt();
        }
        byte tmpIsLiked = in.readByte();
        // Byte 0 restores null, 1 restores true, and any other value, including the 2 written for
        // false, restores false.
        isLiked = tmpIsLiked == 0 ? null : tmpIsLiked == 1;
        if (in.readByte() == 0) {
            uniqueViews = null;
        } else {
            uniqueViews = in.readInt();
        }
        if (in.readByte() == 0) {
            uniqueLikes = null;
        } else {
            uniqueLikes = in.readInt();
        }
    }

    /**
     * Writes id, slug, title, date, authors, countView, like flag, uniqueViews and uniqueLikes;
     * e.g. countView null and uniqueViews 7 produce byte 0 for the first, then byte 1 and int 7
     * for the second.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(slug);
        dest.writeString(title);
        dest.writeString(publishedDate);
        dest.writeTypedList(authors);
        if (countView == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(countView);
        }
        // Packs the nullable flag into one byte: null 0, true 1, false 2.
        dest.writeByte((byte) (isLiked == null ? 0 : isLiked ? 1 : 2));
        if (uniqueViews == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(uniqueViews);
        }
        if (uniqueLikes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(uniqueLikes);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Entry point Android uses to rebuild this item and arrays of it from a Parcel.
     */
    public static final Parcelable.Creator<VideoLessonItem> CREATOR = new Parcelable.Creator<VideoLessonItem>() {
        @Override
        public VideoLessonItem createFromParcel(Parcel in) {
            return new VideoLessonItem(in);
        }

        @Override
        public VideoLessonItem[] newArray(int size) {
            return new VideoLessonItem[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public List<AuthorItem> getAuthors() {
        return authors;
    }

    public void setAuthors(List<AuthorItem> authors) {
        this.authors = authors;
    }

    public List<Object> getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(List<Object> accessLevel) {
        this.accessLevel = accessLevel;
    }

    public Integer getCountView() {
        return countView;
    }

    public void setCountView(Integer countView) {
        this.countView = countView;
    }

    public Boolean getLiked() {
        return isLiked;
    }

    public void setLiked(Boolean liked) {
        isLiked = liked;
    }

    public Integer getUniqueViews() {
        return uniqueViews;
    }

    public void setUniqueViews(Integer uniqueViews) {
        this.uniqueViews = uniqueViews;
    }

    public Integer getUniqueLikes() {
        return uniqueLikes;
    }

    public void setUniqueLikes(Integer uniqueLikes) {
        this.uniqueLikes = uniqueLikes;
    }
}
