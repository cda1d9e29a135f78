/*
 * Holds three nullable counts (male, female and unknown) and moves them through a Parcel with
 * writeValue/readValue. The type tag each call writes lets a null count return as null.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DashMeetSexItem implements Parcelable {

    private Integer male;
    private Integer female;
    private Integer unknown;

    protected DashMeetSexItem(Parcel in) {
        // Reads in the write order: male, female, unknown. A swap would pass the Integer cast and
        // silently exchange counts.
        male = (Integer) in.readValue(Integer.class.getClassLoader());
        female = (Integer) in.readValue(Integer.class.getClassLoader());
        unknown = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Every count starts null until set.
     */
    public DashMeetSexItem() {

    }

    public DashMeetSexItem(Integer male, Integer female, Integer unknown) {
        this.male = male;
        this.female = female;
        this.unknown = unknown;
    }

    public Integer getMale() {
        return male;
    }

    public void setMale(Integer male) {
        this.male = male;
    }

    public Integer getFemale() {
        return female;
    }

    public void setFemale(Integer female) {
        this.female = female;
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
        // For male 7, female 9 and unknown null, unparcelling yields 7, 9 and null in the same
        // fields.
        dest.writeValue(male);
        dest.writeValue(female);
        dest.writeValue(unknown);
    }

    /**
     * The platform resolves this field by name when rebuilding the object.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DashMeetSexItem> CREATOR = new Parcelable.Creator<DashMeetSexItem>() {
        @Override
        public DashMeetSexItem createFromParcel(Parcel in) {
            return new DashMeetSexItem(in);
        }

        @Override
        public DashMeetSexItem[] newArray(int size) {
            return new DashMeetSexItem[size];
        }
    };
}
