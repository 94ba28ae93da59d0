/*
 * Holds the JSON body returned when a session token is renewed. Gson fills the four top-level keys
 * and the nested permission object. Callers read back only the new auth and refresh tokens,
 * through the two getters. Every field is a reference type, so any key missing from the JSON
 * leaves that field null.
 */
package com.cysator.paypakkaagent.models.refreshtoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefreshTokenResponse implements Serializable {

    @SerializedName("permission")
    @Expose
    private Permission permission;
    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;
    @SerializedName("role")
    @Expose
    private String role;

    public String getAuthToken() {
        return authToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Each flag is a boxed Boolean, so it is null rather than false when its key is absent. This
     * class is separate from the Permission class in ReportListResponse, which uses different
     * keys.
     */
    public class Permission implements Serializable {

        @SerializedName("settings")
        @Expose
        private Boolean settings;
        @SerializedName("billing")
        @Expose
        private Boolean billing;
        @SerializedName("customers")
        @Expose
        private Boolean customers;
        @SerializedName("plans")
        @Expose
        private Boolean plans;

        @SerializedName("employee")
        @Expose
        private Boolean employee;
        @SerializedName("ticketing")
        @Expose
        private Boolean ticketing;
        @SerializedName("expenses")
        @Expose
        private Boolean expenses;
        @SerializedName("notification")
        @Expose
        private Boolean notification;

    }

}
