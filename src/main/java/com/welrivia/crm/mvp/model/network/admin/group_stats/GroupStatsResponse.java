package com.welrivia.crm.mvp.model.network.admin.group_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Third report level: one group with its leader, place, opening date and the meeting statistics of
 * its members.
 */
public class GroupStatsResponse {

    /**
     * Nested objects are null when their key is absent, so calls like getLeader().getFullname()
     * can throw.
     */
    @SerializedName("leader")
    @Expose
    private Leader leader;
    @SerializedName("locality")
    @Expose
    private Locality locality;
    /**
     * Kept as a raw String. It is not parsed here, so the format is whatever the server sends.
     */
    @SerializedName("opening_date")
    @Expose
    private String openingDate;
    @SerializedName("meetings_statistic")
    @Expose
    private MeetingsStatistic meetingsStatistic;

    public Leader getLeader() {
        return leader;
    }

    public Locality getLocality() {
        return locality;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public MeetingsStatistic getMeetingsStatistic() {
        return meetingsStatistic;
    }
}
