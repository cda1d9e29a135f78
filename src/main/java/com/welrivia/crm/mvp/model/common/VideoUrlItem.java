/*
 * Pairs a format string with a url and makes the pair Parcelable; writeToParcel writes format then
 * url, and the Parcel constructor, reached through CREATOR, reads them in that order.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoUrlItem implements Parcelable{

    private String format;
    private String url;

    public VideoUrlItem(String format, String url) {
        this.format = format;
        this.url = url;
    }

    /**
     * Read order must match writeToParcel; swapping the two reads would exchange format and url
     * silently, since both are Strings.
     */
    protected VideoUrlItem(Parcel in) {
        format = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(format);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Also used by VideoLessonDetailsItem to rebuild its videoUrls list.
     */
    public static final Parcelable.Creator<VideoUrlItem> CREATOR = new Parcelable.Creator<VideoUrlItem>() {
        @Override
        public VideoUrlItem createFromParcel(Parcel in) {
            return new VideoUrlItem(in);
        }

        @Override
        public VideoUrlItem[] newArray(int size) {
            return new VideoUrlItem[size];
        }
    };

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
