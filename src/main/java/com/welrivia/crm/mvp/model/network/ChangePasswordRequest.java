/*
 * Password change body that Gson serializes as old_password, new_password and
 * new_password_confirm; the caller fills each field through the setters before sending.
 */
package com.welrivia.crm.mvp.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the password change request: the current password and the new one typed twice.
 */
public class ChangePasswordRequest {

    @SerializedName("old_password")
    @Expose
    private String oldPassword;
    /**
     * A field left unset stays null, and Gson with default settings leaves null fields out of the
     * JSON.
     */
    @SerializedName("new_password")
    @Expose
    private String newPassword;
    @SerializedName("new_password_confirm")
    @Expose
    private String newPasswordConfirm;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setNewPasswordConfirm(String newPasswordConfirm) {
        this.newPasswordConfirm = newPasswordConfirm;
    }
}
