/*
 * Gson model of one member's attendance for one meeting type: a whole count, a fractional average,
 * and a nested Growing object parsed from the growing key. Each value is boxed and is null when
 * its key is missing.
 */
package com.welrivia.crm.mvp.model.network.admin.group_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Attendance of one member for one meeting type.
 */
public class MeetingStats {

    @SerializedName("attends_count")
    @Expose
    private Integer attendsCount;
    @SerializedName("average_attends")
    @Expose
    private Double averageAttends;
    @SerializedName("growing")
    @Expose
    private Growing growing;

    public Integer getAttendsCount() {
        return attendsCount;
    }

    public Double getAverageAttends() {
        return averageAttends;
    }

    public Growing getGrowing() {
        return growing;
    }
}
