/*
 * Gson model of a group member, holding name and phone plus one MeetingStats for each of the
 * home_meeting, marathon_meeting and serving_meeting keys. The three share one type, so callers
 * choose a meeting type only through the matching getter. Any of them is null when its key is
 * absent.
 */
package com.welrivia.crm.mvp.model.network.admin.group_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A group member with the attendance for each meeting type.
 */
public class User {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("home_meeting")
    @Expose
    private MeetingStats homeMeeting;
    @SerializedName("marathon_meeting")
    @Expose
    private MeetingStats marathonMeeting;
    @SerializedName("serving_meeting")
    @Expose
    private MeetingStats servingMeeting;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public MeetingStats getHomeMeeting() {
        return homeMeeting;
    }

    public MeetingStats getMarathonMeeting() {
        return marathonMeeting;
    }

    public MeetingStats getServingMeeting() {
        return servingMeeting;
    }
}
