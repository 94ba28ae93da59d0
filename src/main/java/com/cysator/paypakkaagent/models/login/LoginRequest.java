/*
 * Holds the account id, password and a token, which Gson writes under the keys account_id,
 * password and token in the login request body.
 */
package com.cysator.paypakkaagent.models.login;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("account_id")
    private String mAccountId;

    @SerializedName("password")
    private String mPassword;

    @SerializedName("token")
    private String mToken;

    public LoginRequest(String accountId, String password, String token) {
        this.mAccountId = accountId;
        this.mPassword = password;
        this.mToken = token;
    }
}
