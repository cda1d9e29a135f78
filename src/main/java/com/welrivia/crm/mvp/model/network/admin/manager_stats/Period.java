/*
 * Holds a pair of strings that Gson parses from the "from" and "to" JSON keys, and parcels them so
 * the pair can be passed in a Bundle. The strings are stored as received, with no parsing and no
 * check that from precedes to.
 */
package com.welrivia.crm.mvp.model.network.admin.manager_stats;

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
     * Reads from then to, matching writeToParcel. Either string may be null if it was null when
     * written.
     */
    protected Period(Parcel in) {
        from = (String) in.readValue(String.class.getClassLoader());
        to = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     */
    public Period() {
    }

    public Period(String from, String to) {
        super();
        this.from = from;
        this.to = to;
    }

    /**
     * @return The from
     */
    public String getFrom() {
        return from;
    }

    /**
     * @param from The from
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * @return The to
     */
    public String getTo() {
        return to;
    }

    /**
     * @param to The to
     */
    public void setTo(String to) {
        this.to = to;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(from);
        dest.writeValue(to);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this under the exact name CREATOR to rebuild Period objects, including those
     * read back inside a list by readArrayList.
     */
    public static final Parcelable.Creator<Period> CREATOR = new Parcelable.Creator<Period>() {
        @Override
        public Period createFromParcel(Parcel in) {
            return new Period(in);
        }

        @Override
        public Period[] newArray(int size) {
            return new Period[size];
        }
    };
}
