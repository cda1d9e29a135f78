package com.welrivia.crm.mvp.model.network.meet_reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The home group of a meet report; churchId is null for a group not tied to a church.
 */
public class HomeGroup implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Boxed so null can stand for no church; unboxing it to int would throw.
     */
    @SerializedName("church_id")
    @Expose
    private Integer churchId;

    public HomeGroup() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; both sides must change together.
     */
    protected HomeGroup(Parcel in) {
        title = (String) in.readValue(String.class.getClassLoader());
        // readValue restores the tagged null that writeValue wrote, so a missing church id
        // survives parceling.
        churchId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public Integer getChurchId() {
        return churchId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        // Keep title before churchId, because the constructor reads in this order.
        dest.writeValue(churchId);
    }

    public static final Creator<HomeGroup> CREATOR = new Creator<HomeGroup>() {
        @Override
        public HomeGroup createFromParcel(Parcel in) {
            return new HomeGroup(in);
        }

        @Override
        public HomeGroup[] newArray(int size) {
            return new HomeGroup[size];
        }
    };
}
