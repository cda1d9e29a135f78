package com.welrivia.crm.mvp.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the password change request; detail carries the server message.
 */
public class ChangePasswordResponse {

    /**
     * The only key Gson maps into this class. Any other keys in the reply are ignored.
     */
    @SerializedName("detail")
    @Expose
    private String detail;
}
