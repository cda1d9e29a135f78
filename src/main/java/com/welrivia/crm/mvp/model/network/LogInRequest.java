/*
 * Sign-in body that Gson serializes to email and password; the caller sets both, and the getters
 * read them back.
 */
package com.welrivia.crm.mvp.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the sign-in request.
 */
public class LogInRequest {

    /**
     * An unset field stays null and is left out of the JSON by Gson with default settings.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
