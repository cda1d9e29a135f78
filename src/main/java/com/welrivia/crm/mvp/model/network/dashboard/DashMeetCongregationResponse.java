/*
 * Holds counts of people split into stable, unstable and unknown groups, decoded by Gson from the
 * keys of the same names and parcelled as three boxed Integers. The class only stores the counts:
 * it computes no total and does not check the three against one another.
 */
package com.welrivia.crm.mvp.model.network.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashMeetCongregationResponse implements Parcelable {

    public static final Parcelable.Creator<DashMeetCongregationResponse> CREATOR = new Parcelable.Creator<DashMeetCongregationResponse>() {
        @Override
        public DashMeetCongregationResponse createFromParcel(Parcel source) {
            return new DashMeetCongregationResponse(source);
        }

        @Override
        public DashMeetCongregationResponse[] newArray(int size) {
            return new DashMeetCongregationResponse[size];
        }
    };
    @SerializedName("stable")
    @Expose
    private Integer stable;
    @SerializedName("unstable")
    @Expose
    private Integer unstable;
    @SerializedName("unknown")
    @Expose
    private Integer unknown;

    /**
     * Reads stable, unstable and unknown in writeToParcel's order. Since all three are Integers, a
     * swapped order would silently mix the counts rather than fail.
     */
    protected DashMeetCongregationResponse(Parcel in) {
        this.stable = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unstable = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unknown = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public DashMeetCongregationResponse() {
    }

    /**
     * Any argument may be null, and the getters then return null, so callers must check before
     * unboxing.
     */
    public DashMeetCongregationResponse(Integer stable, Integer unstable, Integer unknown) {
        super();
        this.stable = stable;
        this.unstable = unstable;
        this.unknown = unknown;
    }

    public Integer getStable() {
        return stable;
    }

    public void setStable(Integer stable) {
        this.stable = stable;
    }

    public Integer getUnstable() {
        return unstable;
    }

    public void setUnstable(Integer unstable) {
        this.unstable = unstable;
    }

    public Integer getUnknown() {
        return unknown;
    }

    public void setUnknown(Integer unknown) {
        this.unknown = unknown;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps nulls, so a count missing from the JSON is still null after the Parcel
        // round trip.
        dest.writeValue(this.stable);
        dest.writeValue(this.unstable);
        dest.writeValue(this.unknown);
    }
}
