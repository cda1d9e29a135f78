/*
 * Holds one from and to pair of strings, mapped by Gson from the from and to keys and made
 * Parcelable so it can travel inside MeetingsStatistic's period list.
 */
package com.welrivia.crm.mvp.model.network.admin.managers_stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Period implements Parcelable {

    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("to")
    @Expose
    private String to;

    /**
     * Reads from and then to, matching writeToParcel. readValue returns the String or null exactly
     * as written, so a missing bound stays null.
     */
    protected Period(Parcel in) {
        from = (String) in.readValue(String.class.getClassLoader());
        to = (String) in.readValue(String.class.getClassLoader());
    }

    public Period() {
    }

    public Period(String from, String to) {
        this.from = from;
        this.to = to;
    }


    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeString adds a type tag to each value. The constructor's
        // readValue depends on that tag, so the two sides must change together.
        dest.writeValue(from);
        dest.writeValue(to);
    }

    public static final Parcelable.Creator<Period> CREATOR = new Parcelable.Creator<Period>() {
        @Override
        public Period createFromParcel(Parcel source) {
            return new Period(source);
        }

        @Override
        public Period[] newArray(int size) {
            return new Period[size];
        }
    };
}
