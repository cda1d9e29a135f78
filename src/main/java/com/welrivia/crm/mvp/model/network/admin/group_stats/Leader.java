package com.welrivia.crm.mvp.model.network.admin.group_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Leader of the group in the group stats.
 */
public class Leader {

    /**
     * The key is "fullname" as one word. Null if it is missing.
     */
    @SerializedName("fullname")
    @Expose
    private String fullname;

    public String getFullname() {
        return fullname;
    }
}
