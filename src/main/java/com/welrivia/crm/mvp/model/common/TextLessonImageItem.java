/*
 * Holds one lesson image entry, with a display position and a URL, and makes it Parcelable.
 * TextLessonDetailsItem stores lists of these through its typed-list parcel calls.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class TextLessonImageItem implements Parcelable {

    /**
     * Boxed so that a missing position stays null instead of 0.
     */
    private Integer displayOrder;
    private String url;

    protected TextLessonImageItem(Parcel in) {
        // readValue restores the tagged value written by writeValue, including null, so both
        // fields round-trip even when unset. The read order must stay displayOrder then url to
        // match writeToParcel.
        displayOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        url = (String) in.readValue(String.class.getClassLoader());
    }

    public TextLessonImageItem() {
    }

    public TextLessonImageItem(Integer displayOrder, String url) {
        this.displayOrder = displayOrder;
        this.url = url;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(displayOrder);
        dest.writeValue(url);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TextLessonImageItem> CREATOR = new Parcelable.Creator<TextLessonImageItem>() {
        @Override
        public TextLessonImageItem createFromParcel(Parcel in) {
            return new TextLessonImageItem(in);
        }

        @Override
        public TextLessonImageItem[] newArray(int size) {
            return new TextLessonImageItem[size];
        }
    };
}
