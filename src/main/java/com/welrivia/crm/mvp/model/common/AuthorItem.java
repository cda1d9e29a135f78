/*
 * Holds one author record (a numeric key, a title and two image strings) and carries it between
 * Android components through a Parcel. writeToParcel and the Parcel constructor must stay in step:
 * each handles the nullable key as a presence byte plus an int, then the three strings in the same
 * order. CREATOR is the entry point the platform calls to rebuild instances.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AuthorItem implements Parcelable {

    /**
     * Maps each item to its title in list order. A null or empty input yields null, not an empty
     * list, and null titles are kept as null entries.
     */
    public static List<String> getTitleList(List<AuthorItem> authorItemList) {
        if (authorItemList == null || authorItemList.isEmpty()) {
            return null;
        }
        List<String> list = new ArrayList<>(authorItemList.size());
        for (AuthorItem authorItem : authorItemList) {
            list.add(authorItem.getTitle());
        }
        return list;
    }

    private Integer pk;
    private String title;
    private String image;
    private String imageSource;

    public AuthorItem(Integer pk, String title, String image, String imageSource) {
        this.pk = pk;
        this.title = title;
        this.image = image;
        this.imageSource = imageSource;
    }

    protected AuthorItem(Parcel in) {
        // A flag byte of 0 means the key was null when written, so no int follows it.
        if (in.readByte() == 0) {
            pk = null;
        } else {
            pk = in.readInt();
        }
        title = in.readString();
        image = in.readString();
        imageSource = in.readString();
    }

    public Integer getPk() {
        return pk;
    }

    public void setPk(Integer pk) {
        this.pk = pk;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageSource() {
        return imageSource;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For pk 7 this writes byte 1 then int 7; for null it writes only byte 0, which matches
        // the read in the Parcel constructor.
        if (pk == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(pk);
        }
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(imageSource);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AuthorItem> CREATOR = new Parcelable.Creator<AuthorItem>() {
        @Override
        public AuthorItem createFromParcel(Parcel in) {
            return new AuthorItem(in);
        }

        @Override
        public AuthorItem[] newArray(int size) {
            return new AuthorItem[size];
        }
    };
}
