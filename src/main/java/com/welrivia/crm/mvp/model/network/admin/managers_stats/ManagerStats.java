/*
 * Describes one manager's row of statistics: the manager record, three counts and a nested
 * MeetingsStatistic, mapped by Gson from the manager, group_count, leader_count, peoples_count and
 * meetings_statistic keys. It is Parcelable, and writeToParcel and the Parcel constructor handle
 * the five fields in one shared order. MeetingsStatistic is itself Parcelable, so writeValue
 * writes it with its own writeToParcel, and readValue rebuilds it through its CREATOR.
 */
package com.welrivia.crm.mvp.model.network.admin.managers_stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerStats implements Parcelable{

    @SerializedName("manager")
    @Expose
    private Manager manager;
    @SerializedName("group_count")
    @Expose
    private Integer groupCount;
    @SerializedName("leader_count")
    @Expose
    private Integer leaderCount;
    @SerializedName("peoples_count")
    @Expose
    private Integer peoplesCount;
    @SerializedName("meetings_statistic")
    @Expose
    private MeetingsStatistic meetingsStatistic;

    /**
     * Reads in the exact order writeToParcel writes: manager, then the three counts, then
     * meetingsStatistic. The class loader passed to each readValue lets a nested object's class be
     * found. If the order slips between an object slot and a count, the cast throws
     * ClassCastException. If it slips among the three Integer counts, the values just swap without
     * any error.
     */
    protected ManagerStats(Parcel in) {
        manager = (Manager) in.readValue(Manager.class.getClassLoader());
        groupCount = (Integer) in.readValue(Integer.class.getClassLoader());
        leaderCount = (Integer) in.readValue(Integer.class.getClassLoader());
        peoplesCount = (Integer) in.readValue(Integer.class.getClassLoader());
        meetingsStatistic = (MeetingsStatistic) in.readValue(MeetingsStatistic.class.getClassLoader());
    }

    /**
     * Left for Gson, and every field stays null until it is set.
     */
    public ManagerStats() {
    }

    public ManagerStats(Manager manager, Integer groupCount, Integer leaderCount, Integer peoplesCount, MeetingsStatistic meetingsStatistic) {
        this.manager = manager;
        this.groupCount = groupCount;
        this.leaderCount = leaderCount;
        this.peoplesCount = peoplesCount;
        this.meetingsStatistic = meetingsStatistic;
    }

    public Manager getManager() {
        return manager;
    }

    public void setManager(Manager manager) {
        this.manager = manager;
    }

    public Integer getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(Integer groupCount) {
        this.groupCount = groupCount;
    }

    public Integer getLeaderCount() {
        return leaderCount;
    }

    public void setLeaderCount(Integer leaderCount) {
        this.leaderCount = leaderCount;
    }

    public Integer getPeoplesCount() {
        return peoplesCount;
    }

    public void setPeoplesCount(Integer peoplesCount) {
        this.peoplesCount = peoplesCount;
    }

    public MeetingsStatistic getMeetingsStatistic() {
        return meetingsStatistic;
    }

    public void setMeetingsStatistic(MeetingsStatistic meetingsStatistic) {
        this.meetingsStatistic = meetingsStatistic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(manager);
        dest.writeValue(groupCount);
        dest.writeValue(leaderCount);
        dest.writeValue(peoplesCount);
        dest.writeValue(meetingsStatistic);
    }

    /**
     * Android uses this creator to rebuild ManagerStats entries, including the ones inside
     * ManagerStatsListResponse's list.
     */
    public static final Parcelable.Creator<ManagerStats> CREATOR = new Parcelable.Creator<ManagerStats>() {
        @Override
        public ManagerStats createFromParcel(Parcel source) {
            return new ManagerStats(source);
        }

        @Override
        public ManagerStats[] newArray(int size) {
            return new ManagerStats[size];
        }
    };
}
