package com.welrivia.crm.mvp.model.network.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A messenger of a user: its code (telegram, viber, skype, instagram, ...) and the user's address in it.
 */
public class Messenger {

    /**
     * Both fields are set only by Gson. There are no setters, so a field left out of the response
     * stays null.
     */
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("value")
    @Expose
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
