/*
 * Carries the account id and a token, which Gson writes under the keys account_id and token in a
 * forgot-password request.
 */
package com.cysator.paypakkaagent.models.forgotpassword;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest {

    @SerializedName("account_id")
    private String mAccountId;

    @SerializedName("token")
    private String mToken;

    public ForgotPasswordRequest(String accountId, String token) {
        this.mAccountId = accountId;
        this.mToken = token;
    }
}
