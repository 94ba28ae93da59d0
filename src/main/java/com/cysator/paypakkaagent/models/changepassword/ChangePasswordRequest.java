/*
 * Request body holding the old and new password under the keys old_password and new_password,
 * fixed at construction because there are no setters.
 */
package com.cysator.paypakkaagent.models.changepassword;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {

    public ChangePasswordRequest(String mOldPassword, String mNewPassword) {
        this.mOldPassword = mOldPassword;
        this.mNewPassword = mNewPassword;
    }

    @SerializedName("old_password")
    private String mOldPassword;

    @SerializedName("new_password")
    private String mNewPassword;
}
