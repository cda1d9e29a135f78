/*
 * Holds a video lesson's full detail (the same summary fields as VideoLessonItem plus a url,
 * description, YouTube id and a list of VideoUrlItem entries) and moves it across Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached via CREATOR, must read them back in exactly that order. Nullable Integers
 * and the like flag carry a leading marker byte, while Strings and the two typed lists rely on
 * Parcel's own null handling.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoLessonDetailsItem implements Parcelable {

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
    private String url;
    private String description;
    private String youtubeId;
    private List<VideoUrlItem> videoUrls = null;

    /**
     * Stores the given lists by reference, so the caller's authors and videoUrls lists are shared
     * with this object, not copied.
     */
    public VideoLessonDetailsItem(Integer id, String slug, String title, String publishedDate, List<AuthorItem> authors, List<Object> accessLevel, Integer countView, Boolean isLiked, Integer uniqueViews, Integer uniqueLikes, String url, String description, String youtubeId, List<VideoUrlItem> videoUrls) {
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
        this.url = url;
        this.description = description;
        this.youtubeId = youtubeId;
        this.videoUrls = videoUrls;
    }

    /**
     * Mirrors writeToParcel field for field; unlike TextLessonItem, countView comes before the
     * like flag here, so the two classes' layouts are not interchangeable.
     */
    protected VideoLessonDetailsItem(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        slug = in.readString();
        title = in.readString();
        publishedDate = in.readString();
        // A null authors list written by writeTypedList is restored as null, not as an empty list.
        authors = in.createTypedArrayList(AuthorItem.CREATOR);
        if (in.readByte() == 0) {
            countView = null;
        } else {
            countView = in.readInt();
        }
        byte tmpIsLiked = in.readByte();
        // Decodes the like flag: 0 is null, 1 is true, and anything else, such as the 2 written
        // for false, is false.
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
        url = in.readString();
        description = in.readString();
        youtubeId = in.readString();
        // Each VideoUrlItem is rebuilt by its own CREATOR reading format then url, so that class's
        // layout is nested inside this one.
        videoUrls = in.createTypedArrayList(VideoUrlItem.CREATOR);
    }

    /**
     * Writes id, slug, title, date, authors, countView, like flag, uniqueViews, uniqueLikes, url,
     * description, youtubeId and videoUrls; any change here needs the same change in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence-byte scheme for Integers: null writes only a 0, while a value such as 42 writes
        // 1 then 42, and the reader consumes the int only after seeing a non-zero byte.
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
        // Packs the nullable flag into one byte: null as 0, true as 1, false as 2.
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
        dest.writeString(url);
        dest.writeString(description);
        dest.writeString(youtubeId);
        dest.writeTypedList(videoUrls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android reconstruct instances and typed arrays from a Parcel using the constructor
     * above.
     */
    public static final Parcelable.Creator<VideoLessonDetailsItem> CREATOR = new Parcelable.Creator<VideoLessonDetailsItem>() {
        @Override
        public VideoLessonDetailsItem createFromParcel(Parcel in) {
            return new VideoLessonDetailsItem(in);
        }

        @Override
        public VideoLessonDetailsItem[] newArray(int size) {
            return new VideoLessonDetailsItem[size];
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }

    public List<VideoUrlItem> getVideoUrls() {
        return videoUrls;
    }

    public void setVideoUrls(List<VideoUrlItem> videoUrls) {
        this.videoUrls = videoUrls;
    }
}
