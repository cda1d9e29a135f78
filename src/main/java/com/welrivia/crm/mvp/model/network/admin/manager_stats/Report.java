/*
 * Groups three MeetingStats objects, one each for the home, marathon and serving meeting keys in
 * the JSON, so statistics per meeting type come from one object. Gson fills each slot from its own
 * nested JSON object. The Parcelable code writes and reads the three in a fixed home, marathon,
 * serving order, and each MeetingStats in turn parcels its nested Growing.
 */
package com.welrivia.crm.mvp.model.network.admin.manager_stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Report implements Parcelable {

    @SerializedName("home_meeting")
    @Expose
    private MeetingStats homeMeeting;
    @SerializedName("marathon_meeting")
    @Expose
    private MeetingStats marathonMeeting;
    @SerializedName("serving_meeting")
    @Expose
    private MeetingStats servingMeeting;

    /**
     * All three reads use the MeetingStats loader. Because the slots share one type, swapping two
     * reads would not fail but would quietly put home statistics into the marathon slot.
     */
    protected Report(Parcel in) {
        homeMeeting = (MeetingStats) in.readValue(MeetingStats.class.getClassLoader());
        marathonMeeting = (MeetingStats) in.readValue(MeetingStats.class.getClassLoader());
        servingMeeting = (MeetingStats) in.readValue(MeetingStats.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     */
    public Report() {
    }

    public Report(MeetingStats homeMeeting, MeetingStats marathonMeeting, MeetingStats servingMeeting) {
        super();
        this.homeMeeting = homeMeeting;
        this.marathonMeeting = marathonMeeting;
        this.servingMeeting = servingMeeting;
    }

    /**
     * @return The homeMeeting
     */
    public MeetingStats getHomeMeeting() {
        return homeMeeting;
    }

    /**
     * @param homeMeeting The home_meeting
     */
    public void setHomeMeeting(MeetingStats homeMeeting) {
        this.homeMeeting = homeMeeting;
    }

    /**
     * @return The marathonMeeting
     */
    public MeetingStats getMarathonMeeting() {
        return marathonMeeting;
    }

    /**
     * @param marathonMeeting The marathon_meeting
     */
    public void setMarathonMeeting(MeetingStats marathonMeeting) {
        this.marathonMeeting = marathonMeeting;
    }

    /**
     * @return The servingMeeting
     */
    public MeetingStats getServingMeeting() {
        return servingMeeting;
    }

    /**
     * @param servingMeeting The serving_meeting
     */
    public void setServingMeeting(MeetingStats servingMeeting) {
        this.servingMeeting = servingMeeting;
    }

    /**
     * The order must match the parcel constructor. Each writeValue writes the MeetingStats class
     * name, then its seven values, including the nested Growing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(homeMeeting);
        dest.writeValue(marathonMeeting);
        dest.writeValue(servingMeeting);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this up by the exact name CREATOR when it rebuilds a Report.
     */
    public static final Parcelable.Creator<Report> CREATOR = new Parcelable.Creator<Report>() {
        @Override
        public Report createFromParcel(Parcel in) {
            return new Report(in);
        }

        @Override
        public Report[] newArray(int size) {
            return new Report[size];
        }
    };
}
