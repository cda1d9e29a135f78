/*
 * Bundles statistics for one meeting type over a period: people totals and attendance at the start
 * and end, new, repented and guest counts for the period, a Growing value, a percentage figure and
 * a report count. It is a plain holder with getters and setters, without Parcelable support or
 * computed values. Values are set through the single all-fields constructor and may be changed
 * afterwards.
 */
package com.welrivia.crm.mvp.model.common;

import com.welrivia.crm.mvp.model.network.admin.manager_stats.Growing;

public class ManagerMeetingStats {

    /**
     * All counts are boxed Integers, so any of them may be null. Callers that unbox one into an
     * int throw NullPointerException on a null, so they should check first.
     */
    private Integer peopleSumOnStartPeriod, attendsOnStartPeriod, peopleSumOnEndPeriod, attendsOnEndPeriod;
    private Integer newPeopleCountForPeriod, repentedCountForPeriod, guestsCountForPeriod;
    /**
     * Holds the reference passed in; nothing here derives it from the counts.
     */
    private Growing growing;
    /**
     * Stored as given; this class does not compute the percentage from the start and end
     * attendance fields.
     */
    private Integer percentAttendsOnEdges;
    private Integer meetingReportsCount;
    private String meetingType;

    /**
     * The only constructor, so every instance needs all eleven arguments. meetingType comes first,
     * unlike the field order, and seven Integer parameters sit in a row. Swapping two of them
     * still compiles and silently mislabels the numbers. For example, passing attends before
     * peopleSum for the start of the period stores each in the other's field.
     */
    public ManagerMeetingStats(String meetingType, Integer peopleSumOnStartPeriod, Integer attendsOnStartPeriod, Integer peopleSumOnEndPeriod,
                               Integer attendsOnEndPeriod, Integer newPeopleCountForPeriod, Integer repentedCountForPeriod,
                               Integer guestsCountForPeriod, Growing growing, Integer percentAttendsOnEdges, Integer meetingReportsCount) {

        this.meetingType = meetingType;
        this.peopleSumOnStartPeriod = peopleSumOnStartPeriod;
        this.attendsOnStartPeriod = attendsOnStartPeriod;
        this.peopleSumOnEndPeriod = peopleSumOnEndPeriod;
        this.attendsOnEndPeriod = attendsOnEndPeriod;
        this.newPeopleCountForPeriod = newPeopleCountForPeriod;
        this.repentedCountForPeriod = repentedCountForPeriod;
        this.guestsCountForPeriod = guestsCountForPeriod;
        this.growing = growing;
        this.percentAttendsOnEdges = percentAttendsOnEdges;
        this.meetingReportsCount = meetingReportsCount;
    }

    public Integer getPeopleSumOnStartPeriod() {
        return peopleSumOnStartPeriod;
    }

    public void setPeopleSumOnStartPeriod(Integer peopleSumOnStartPeriod) {
        this.peopleSumOnStartPeriod = peopleSumOnStartPeriod;
    }

    public Integer getAttendsOnStartPeriod() {
        return attendsOnStartPeriod;
    }

    public void setAttendsOnStartPeriod(Integer attendsOnStartPeriod) {
        this.attendsOnStartPeriod = attendsOnStartPeriod;
    }

    public Integer getPeopleSumOnEndPeriod() {
        return peopleSumOnEndPeriod;
    }

    public void setPeopleSumOnEndPeriod(Integer peopleSumOnEndPeriod) {
        this.peopleSumOnEndPeriod = peopleSumOnEndPeriod;
    }

    public Integer getAttendsOnEndPeriod() {
        return attendsOnEndPeriod;
    }

    public void setAttendsOnEndPeriod(Integer attendsOnEndPeriod) {
        this.attendsOnEndPeriod = attendsOnEndPeriod;
    }

    public Integer getNewPeopleCountForPeriod() {
        return newPeopleCountForPeriod;
    }

    public void setNewPeopleCountForPeriod(Integer newPeopleCountForPeriod) {
        this.newPeopleCountForPeriod = newPeopleCountForPeriod;
    }

    public Integer getRepentedCountForPeriod() {
        return repentedCountForPeriod;
    }

    public void setRepentedCountForPeriod(Integer repentedCountForPeriod) {
        this.repentedCountForPeriod = repentedCountForPeriod;
    }

    public Integer getGuestsCountForPeriod() {
        return guestsCountForPeriod;
    }

    public void setGuestsCountForPeriod(Integer guestsCountForPeriod) {
        this.guestsCountForPeriod = guestsCountForPeriod;
    }

    public Growing getGrowing() {
        return growing;
    }

    public void setGrowing(Growing growing) {
        this.growing = growing;
    }

    public Integer getPercentAttendsOnEdges() {
        return percentAttendsOnEdges;
    }

    public void setPercentAttendsOnEdges(Integer percentAttendsOnEdges) {
        this.percentAttendsOnEdges = percentAttendsOnEdges;
    }

    public Integer getMeetingReportsCount() {
        return meetingReportsCount;
    }

    public void setMeetingReportsCount(Integer meetingReportsCount) {
        this.meetingReportsCount = meetingReportsCount;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }
}
