/*
 * Holds the year, month and week number that date a dashboard result, decoded by Gson from the
 * keys of the same names and parcelled as three boxed Integers.
 */
package com.welrivia.crm.mvp.model.network.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashDateResponse implements Parcelable {

    public static final Parcelable.Creator<DashDateResponse> CREATOR = new Parcelable.Creator<DashDateResponse>() {
        @Override
        public DashDateResponse createFromParcel(Parcel source) {
            return new DashDateResponse(source);
        }

        @Override
        public DashDateResponse[] newArray(int size) {
            return new DashDateResponse[size];
        }
    };
    @SerializedName("year")
    @Expose
    private Integer year;
    @SerializedName("month")
    @Expose
    private Integer month;
    @SerializedName("week")
    @Expose
    private Integer week;

    /**
     * Reads year, month and week in the order writeToParcel writes them. readValue returns null
     * for a value written as null, so a week missing from the JSON stays null after a Parcel round
     * trip.
     */
    protected DashDateResponse(Parcel in) {
        this.year = (Integer) in.readValue(Integer.class.getClassLoader());
        this.month = (Integer) in.readValue(Integer.class.getClassLoader());
        this.week = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     */
    public DashDateResponse() {
    }

    /**
     * Accepts null for any of the three parts, and nothing here checks month or week ranges.
     */
    public DashDateResponse(Integer year, Integer month, Integer week) {
        super();
        this.year = year;
        this.month = month;
        this.week = week;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getWeek() {
        return week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each Integer, unlike the flag bytes used by
        // DashChurchCurrencyResponse.
        dest.writeValue(this.year);
        dest.writeValue(this.month);
        dest.writeValue(this.week);
    }
}
