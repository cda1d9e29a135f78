package com.welrivia.crm.mvp.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the sign-in request; key is the token sent with later requests.
 */
public class LogInResponse {

    /**
     * Null if the reply lacks "key". Nothing in this class checks for that.
     */
    @SerializedName("key")
    @Expose
    private String key;

    public String getKey() {
        return key;
    }
}
