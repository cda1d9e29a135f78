/*
 * Restore body that Gson serializes as a single email field; the caller sets it through setEmail,
 * and the class has no getter.
 */
package com.welrivia.crm.mvp.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the password restore request.
 */
public class RestorePasswordRequest {

    @SerializedName("email")
    @Expose
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
