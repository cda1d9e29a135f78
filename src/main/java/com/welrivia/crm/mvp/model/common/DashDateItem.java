/*
 * Holds the year, month and week of a dashboard stats entry and carries them through a Parcel.
 * writeToParcel writes the three boxed values with writeValue, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order. Because writeValue keeps nulls, any of the
 * three may still be null after a round trip.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Year, month and week of a dashboard stats entry.
 */
public class DashDateItem implements Parcelable {

    private Integer year;
    private Integer month;
    private Integer week;

    public DashDateItem(Integer year, Integer month, Integer week) {
        this.year = year;
        this.month = month;
        this.week = week;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; both sides must change together.
     */
    protected DashDateItem(Parcel in) {
        year = (Integer) in.readValue(Integer.class.getClassLoader());
        month = (Integer) in.readValue(Integer.class.getClassLoader());
        week = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getYear() {
        return year;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getWeek() {
        return week;
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(year);
        dest.writeValue(month);
        dest.writeValue(week);
    }

    public static final Creator<DashDateItem> CREATOR = new Creator<DashDateItem>() {
        @Override
        public DashDateItem createFromParcel(Parcel in) {
            return new DashDateItem(in);
        }

        @Override
        public DashDateItem[] newArray(int size) {
            return new DashDateItem[size];
        }
    };
}
