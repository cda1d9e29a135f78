package com.welrivia.crm.mvp.model.network.admin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Details of a manager: the groups the manager runs.
 */
public class ManagerDetailsResponse {

    /**
     * Null, not an empty list, when the reply has no "groups" key.
     */
    @SerializedName("groups")
    @Expose
    private List<ManagedGroupResponse> groups = null;

    public List<ManagedGroupResponse> getGroups() {
        return groups;
    }
}
