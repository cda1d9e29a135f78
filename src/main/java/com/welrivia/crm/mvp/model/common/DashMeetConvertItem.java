/*
 * Carries three nullable Integer counts (stable, unstable, unknown) through a Parcel. Its fields
 * and parcel layout match DashMeetCongregationItem field for field. writeValue puts a type tag
 * before each value, which is how a null is restored as null and not 0.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DashMeetConvertItem implements Parcelable {

    private Integer stable;
    private Integer unstable;
    private Integer unknown;

    protected DashMeetConvertItem(Parcel in) {
        // The order here is fixed by writeToParcel. Since all slots are Integer, a mismatch goes
        // unnoticed and simply swaps counts.
        stable = (Integer) in.readValue(Integer.class.getClassLoader());
        unstable = (Integer) in.readValue(Integer.class.getClassLoader());
        unknown = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public DashMeetConvertItem() {

    }

    /**
     * Values are stored as given, null included; nothing is summed or validated.
     */
    public DashMeetConvertItem(Integer stable, Integer unstable, Integer unknown) {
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
        // Example: counts 0, 5 and null are written as two Integer-tagged values and one null tag,
        // and read back as 0, 5 and null.
        dest.writeValue(stable);
        dest.writeValue(unstable);
        dest.writeValue(unknown);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DashMeetConvertItem> CREATOR = new Parcelable.Creator<DashMeetConvertItem>() {
        @Override
        public DashMeetConvertItem createFromParcel(Parcel in) {
            return new DashMeetConvertItem(in);
        }

        @Override
        public DashMeetConvertItem[] newArray(int size) {
            return new DashMeetConvertItem[size];
        }
    };
}
