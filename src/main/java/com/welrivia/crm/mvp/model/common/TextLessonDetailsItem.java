/*
 * Holds the details of one text lesson, with id, slug, title, date, authors, view and like counts,
 * content text and lists of images and videos, and makes it Parcelable. writeToParcel and the
 * Parcel constructor must walk the fields in the same order. Nullable numbers use a presence byte,
 * isLiked uses a three-state byte, and the lists go through typed-list calls that rebuild each
 * element with its class's CREATOR.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TextLessonDetailsItem implements Parcelable {

    private Integer id;
    private String slug;
    private String title;
    private String publishedDate;
    /**
     * Lists start as null rather than empty, so callers that iterate them must check for null.
     */
    private List<AuthorItem> authors = null;
    private List<Object> accessLevel = null;
    private Integer countView;
    /**
     * Three-state flag: null, true or false, each kept distinct across parceling.
     */
    private Boolean isLiked;
    private Integer uniqueViews;
    private Integer uniqueLikes;
    private String content;
    private Object image;
    private List<TextLessonImageItem> images = null;
    private List<TextLessonVideoFileItem> videos = null;

    public TextLessonDetailsItem() {
    }

    protected TextLessonDetailsItem(Parcel in) {
        // A zero byte means the int was never written, so id stays null. Reading an int here
        // anyway would shift every later field.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        slug = in.readString();
        title = in.readString();
        publishedDate = in.readString();
        // Yields null when writeTypedList was given a null list, so a null authors list survives
        // the round trip. Elements are rebuilt with AuthorItem.CREATOR.
        authors = in.createTypedArrayList(AuthorItem.CREATOR);
        if (in.readByte() == 0) {
            countView = null;
        } else {
            countView = in.readInt();
        }
        // Decodes the byte written by writeToParcel: 0 gives null, 1 gives true, and 2 (or any
        // other value) gives false.
        byte tmpIsLiked = in.readByte();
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
        content = in.readString();
        // images and videos are read last and in this order because writeToParcel writes them last
        // in this order.
        images = in.createTypedArrayList(TextLessonImageItem.CREATOR);
        videos = in.createTypedArrayList(TextLessonVideoFileItem.CREATOR);
    }

    public TextLessonDetailsItem(Integer id, String slug, String title, String publishedDate, List<AuthorItem> authors,
                                 List<Object> accessLevel, Integer countView, Boolean isLiked, Integer uniqueViews,
                                 Integer uniqueLikes, String content, Object image, List<TextLessonImageItem> images, List<TextLessonVideoFileItem> videos) {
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
        this.content = content;
        this.image = image;
        this.images = images;
        this.videos = videos;
    }

    /**
     * Returns the same static CREATOR field, for callers that want a getter.
     */
    public static Parcelable.Creator<TextLessonDetailsItem> getCREATOR() {
        return CREATOR;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public List<TextLessonImageItem> getImages() {
        return images;
    }

    public void setImages(List<TextLessonImageItem> images) {
        this.images = images;
    }

    public List<TextLessonVideoFileItem> getVideos() {
        return videos;
    }

    public void setVideos(List<TextLessonVideoFileItem> videos) {
        this.videos = videos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same presence-byte scheme as countView, uniqueViews and uniqueLikes: 0 alone for null,
        // or 1 followed by the int.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(slug);
        dest.writeString(title);
        dest.writeString(publishedDate);
        // writeTypedList writes the size and then each element through its own writeToParcel, or a
        // size of -1 for a null list. Each element class must be Parcelable.
        dest.writeTypedList(authors);
        if (countView == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(countView);
        }
        // Encodes isLiked in one byte: null as 0, true as 1, false as 2. For example,
        // Boolean.FALSE writes 2, which the reader turns back into false because 2 is not 1.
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
        dest.writeString(content);
        dest.writeTypedList(images);
        dest.writeTypedList(videos);
    }

    /**
     * The framework looks this field up by name when rebuilding instances; getCREATOR returns this
     * same object.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TextLessonDetailsItem> CREATOR = new Parcelable.Creator<TextLessonDetailsItem>() {
        @Override
        public TextLessonDetailsItem createFromParcel(Parcel in) {
            return new TextLessonDetailsItem(in);
        }

        @Override
        public TextLessonDetailsItem[] newArray(int size) {
            return new TextLessonDetailsItem[size];
        }
    };
}
