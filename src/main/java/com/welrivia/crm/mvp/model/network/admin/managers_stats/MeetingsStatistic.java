/*
 * Groups a manager's meeting statistics: a list of Period ranges, a weeks count, and one
 * MeetingStats for each of the home, marathon and serving meeting kinds. Gson fills it from the
 * period, weeks, home_meeting, marathon_meeting and serving_meeting keys. As a Parcelable it
 * writes the list first with writeList and then the four other values, and the Parcel constructor
 * reads them in the same order. Each nested Period and MeetingStats is rebuilt through its own
 * CREATOR.
 */
package com.welrivia.crm.mvp.model.network.admin.managers_stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MeetingsStatistic implements Parcelable {

    @SerializedName("period")
    @Expose
    private List<Period> period = null;
    @SerializedName("weeks")
    @Expose
    private Integer weeks;
    @SerializedName("home_meeting")
    @Expose
    private MeetingStats homeMeeting;
    @SerializedName("marathon_meeting")
    @Expose
    private MeetingStats marathonMeeting;
    @SerializedName("serving_meeting")
    @Expose
    private MeetingStats servingMeeting;

    public MeetingsStatistic() {
    }

    /**
     * period is read first because writeToParcel writes it first, and the new ArrayList means a
     * null period list comes back empty. The other four readValue calls follow in written order.
     * The three MeetingStats slots share a type, so mixing them up would swap meeting kinds
     * without any error.
     */
    protected MeetingsStatistic(Parcel in) {
        period = new ArrayList<>();
        in.readList(period, Period.class.getClassLoader());
        weeks = (Integer) in.readValue(Integer.class.getClassLoader());
        homeMeeting = (MeetingStats) in.readValue(MeetingStats.class.getClassLoader());
        marathonMeeting = (MeetingStats) in.readValue(MeetingStats.class.getClassLoader());
        servingMeeting = (MeetingStats) in.readValue(MeetingStats.class.getClassLoader());
    }

    public MeetingsStatistic(List<Period> period, Integer weeks, MeetingStats homeMeeting, MeetingStats marathonMeeting, MeetingStats servingMeeting) {
        this.period = period;
        this.weeks = weeks;
        this.homeMeeting = homeMeeting;
        this.marathonMeeting = marathonMeeting;
        this.servingMeeting = servingMeeting;
    }

    public List<Period> getPeriod() {
        return period;
    }

    public void setPeriod(List<Period> period) {
        this.period = period;
    }

    public Integer getWeeks() {
        return weeks;
    }

    public void setWeeks(Integer weeks) {
        this.weeks = weeks;
    }

    public MeetingStats getHomeMeeting() {
        return homeMeeting;
    }

    public void setHomeMeeting(MeetingStats homeMeeting) {
        this.homeMeeting = homeMeeting;
    }

    public MeetingStats getMarathonMeeting() {
        return marathonMeeting;
    }

    public void setMarathonMeeting(MeetingStats marathonMeeting) {
        this.marathonMeeting = marathonMeeting;
    }

    public MeetingStats getServingMeeting() {
        return servingMeeting;
    }

    public void setServingMeeting(MeetingStats servingMeeting) {
        this.servingMeeting = servingMeeting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each Period with its type tag, which is why the constructor needs
        // Period's class loader for readList.
        dest.writeList(period);
        dest.writeValue(weeks);
        dest.writeValue(homeMeeting);
        dest.writeValue(marathonMeeting);
        dest.writeValue(servingMeeting);
    }

    public static final Parcelable.Creator<MeetingsStatistic> CREATOR = new Parcelable.Creator<MeetingsStatistic>() {
        @Override
        public MeetingsStatistic createFromParcel(Parcel source) {
            return new MeetingsStatistic(source);
        }

        @Override
        public MeetingsStatistic[] newArray(int size) {
            return new MeetingsStatistic[size];
        }
    };
}
