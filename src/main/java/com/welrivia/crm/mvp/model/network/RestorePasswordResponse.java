package com.welrivia.crm.mvp.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the password restore request; detail is the message shown to the user.
 */
public class RestorePasswordResponse {

    /**
     * Null when the server sends no "detail" key, so callers showing it must check.
     */
    @SerializedName("detail")
    @Expose
    private String detail;

    public String getDetail() {
        return detail;
    }
}
