package com.welrivia.crm.mvp.model.network.admin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body shared by the manager requests (create, add groups, swap, unbind): the manager and the ids
 * of the groups the request is about.
 */
public class CommonManagerBody {

    @SerializedName("manager_id")
    @Expose
    private Integer managerId;
    /**
     * Kept as passed, not copied. With a default Gson, an empty list is sent as [] and a null list
     * is left out.
     */
    @SerializedName("groups")
    @Expose
    private List<Integer> groups = null;

    public CommonManagerBody(Integer managerId, List<Integer> groups) {
        this.managerId = managerId;
        this.groups = groups;
    }
}
