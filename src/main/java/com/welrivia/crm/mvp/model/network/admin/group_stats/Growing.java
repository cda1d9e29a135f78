/*
 * Gson model of attendance growth, with a whole count in attends and a fractional average. Both
 * values are boxed and are null when their key is missing.
 */
package com.welrivia.crm.mvp.model.network.admin.group_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Growth of a member's attendance against the previous period.
 */
public class Growing {

    @SerializedName("attends")
    @Expose
    private Integer attends;
    @SerializedName("average")
    @Expose
    private Double average;

    public Integer getAttends() {
        return attends;
    }

    public Double getAverage() {
        return average;
    }
}
