/*
 * Holds three nullable counts (stable, unstable and unknown) and parcels them with
 * writeValue/readValue, which tag each value so nulls come back as null. The Parcel constructor
 * reads in the same order writeToParcel writes: stable, unstable, unknown.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DashMeetCongregationItem implements Parcelable {

    private Integer stable;
    private Integer unstable;
    private Integer unknown;

    protected DashMeetCongregationItem(Parcel in) {
        // All three slots are Integer, so a reordered read would not fail the cast but would swap
        // counts between fields.
        stable = (Integer) in.readValue(Integer.class.getClassLoader());
        unstable = (Integer) in.readValue(Integer.class.getClassLoader());
        unknown = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Leaves all counts null.
     */
    public DashMeetCongregationItem() {

    }

    /**
     * Any argument may be null; no total or range is checked.
     */
    public DashMeetCongregationItem(Integer stable, Integer unstable, Integer unknown) {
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
        // With stable 10, unstable 3 and unknown null, a round trip gives back 10, 3 and null.
        dest.writeValue(stable);
        dest.writeValue(unstable);
        dest.writeValue(unknown);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DashMeetCongregationItem> CREATOR = new Parcelable.Creator<DashMeetCongregationItem>() {
        @Override
        public DashMeetCongregationItem createFromParcel(Parcel in) {
            return new DashMeetCongregationItem(in);
        }

        @Override
        public DashMeetCongregationItem[] newArray(int size) {
            return new DashMeetCongregationItem[size];
        }
    };
}
