/*
 * Holds one text lesson's summary (id, slug, title, publication date, authors, like flag and view
 * and like counters) and lets it travel between Android components as a Parcelable. writeToParcel
 * lays the fields down in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two must always be changed together. Each nullable
 * number and the nullable like flag is preceded by a marker byte so that null survives the round
 * trip.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TextLessonItem implements Parcelable {

    private Integer id;
    private String slug;
    private String title;
    private String publishedDate;
    private List<Object> accessLevel = null;
    private List<AuthorItem> authorItems = null;
    private Boolean isLiked;
    private Integer uniqueLikes;
    private Integer uniqueViews;
    private Integer countView;

    /**
     * Argument order differs from field order: countView comes before uniqueViews and uniqueLikes
     * here, so callers must pass the three counters as view count, unique views, unique likes; the
     * lists are kept by reference, not copied.
     */
    public TextLessonItem(Integer id, String slug, String title, String publishedDate, List<Object> accessLevel, List<AuthorItem> authorItems, Boolean isLiked, Integer countView, Integer uniqueViews, Integer uniqueLikes) {
        this.id = id;
        this.slug = slug;
        this.title = title;
        this.publishedDate = publishedDate;
        this.accessLevel = accessLevel;
        this.authorItems = authorItems;
        this.isLiked = isLiked;
        this.countView = countView;
        this.uniqueLikes = uniqueLikes;
        this.uniqueViews = uniqueViews;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a skipped or reordered read
     * would shift every later value onto the wrong field. Each Integer is a marker byte, 0 meaning
     * null, otherwise followed by the int.
     */
    protected TextLessonItem(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        slug = in.readString();
        title = in.readString();
        publishedDate = in.readString();
        // Rebuilds the author list through AuthorItem.CREATOR; a list written as null comes back
        // null rather than empty.
        authorItems = in.createTypedArrayList(AuthorItem.CREATOR);
        byte tmpIsLiked = in.readByte();
        // Three-state decode: 0 gives null, 1 gives true, and any other byte gives false, e.g. the
        // 2 written for false yields false.
        isLiked = tmpIsLiked == 0 ? null : tmpIsLiked == 1;
        if (in.readByte() == 0) {
            countView = null;
        } else {
            countView = in.readInt();
        }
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
     * Writes the layout the Parcel constructor expects: id, slug, title, date, authors, like flag,
     * then countView, uniqueViews and uniqueLikes.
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
        dest.writeTypedList(authorItems);
        // Packs the nullable flag into one byte: null as 0, true as 1, false as 2, e.g.
        // Boolean.FALSE writes 2.
        dest.writeByte((byte) (isLiked == null ? 0 : isLiked ? 1 : 2));
        if (countView == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(countView);
        }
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
     * Used by Android to rebuild single instances and arrays of this item when it is read back
     * from a Parcel.
     */
    public static final Parcelable.Creator<TextLessonItem> CREATOR = new Parcelable.Creator<TextLessonItem>() {
        @Override
        public TextLessonItem createFromParcel(Parcel in) {
            return new TextLessonItem(in);
        }

        @Override
        public TextLessonItem[] newArray(int size) {
            return new TextLessonItem[size];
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

    public List<AuthorItem> getAuthorItems() {
        return authorItems;
    }

    public void setAuthorItems(List<AuthorItem> authorItems) {
        this.authorItems = authorItems;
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

    public Integer getCountView() {
        return countView;
    }

    public void setCountView(Integer countView) {
        this.countView = countView;
    }
}
