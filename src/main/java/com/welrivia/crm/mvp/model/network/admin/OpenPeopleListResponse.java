package com.welrivia.crm.mvp.model.network.admin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of people who can be made managers, under the JSON key "result" as in OpenGroupsListResponse.
 */
public class OpenPeopleListResponse {

    /**
     * Null if the reply has no "next" key.
     */
    @SerializedName("next")
    @Expose
    private String next;
    /**
     * The Java name differs from the JSON key. Renaming the field keeps the key "result".
     */
    @SerializedName("result")
    @Expose
    private List<OpenPeopleItemResponse> openPeople = null;

    public String getNext() {
        return next;
    }

    public List<OpenPeopleItemResponse> getOpenPeople() {
        return openPeople;
    }
}
