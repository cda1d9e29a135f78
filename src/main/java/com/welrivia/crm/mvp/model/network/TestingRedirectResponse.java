package com.welrivia.crm.mvp.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the testing service: the link the testing screen opens.
 */
public class TestingRedirectResponse {

    /**
     * Null if the reply lacks "link". Nothing here checks the value.
     */
    @SerializedName("link")
    @Expose
    private String link;

    public String getLink() {
        return link;
    }
}
