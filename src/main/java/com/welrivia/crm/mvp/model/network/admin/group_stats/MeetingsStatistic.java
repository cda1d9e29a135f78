package com.welrivia.crm.mvp.model.network.admin.group_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Meeting statistics of the group, one entry per member.
 */
public class MeetingsStatistic {

    /**
     * Null, not empty, when the key is missing. There is one entry per member.
     */
    @SerializedName("users")
    @Expose
    private List<User> users = null;

    public List<User> getUsers() {
        return users;
    }
}
