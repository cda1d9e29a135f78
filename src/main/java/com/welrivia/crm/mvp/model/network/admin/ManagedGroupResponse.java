package com.welrivia.crm.mvp.model.network.admin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A group run by a manager, as listed in the manager details.
 */
public class ManagedGroupResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Boxed, so it is null rather than 0 when the server leaves out the key.
     */
    @SerializedName("peoples_count")
    @Expose
    private Integer peoplesCount;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getPeoplesCount() {
        return peoplesCount;
    }
}
