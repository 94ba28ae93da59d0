/*
 * Holds a logged-in user's profile as read by Gson, with nested permission flags mapped into the
 * inner Permission class. Only the account id, email, mobile number and name have getters; the
 * remaining fields are filled from JSON but are not read in the shown code.
 */
package com.cysator.paypakkaagent.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

public class ProfileResponse extends BaseResponse {

    @SerializedName("account_id")
    @Expose
    private String accountId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("distributor_ref_id")
    @Expose
    private String distributorRefId;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Filled from the nested permission JSON object, and null when that key is absent.
     */
    @SerializedName("permission")
    @Expose
    private Permission permission;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("__v")
    @Expose
    private Integer v;

    public String getAccountId() {
        return accountId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    /**
     * Each flag is a boxed Boolean, so a flag missing from the JSON is null rather than false, and
     * code that unboxes one has to handle that case.
     */
    public class Permission {

        @SerializedName("collection")
        @Expose
        private Boolean collection;
        @SerializedName("discount_access")
        @Expose
        private Boolean discountAccess;
        @SerializedName("new_connection")
        @Expose
        private Boolean newConnection;
        @SerializedName("service")
        @Expose
        private Boolean service;
        @SerializedName("update_customer")
        @Expose
        private Boolean updateCustomer;

    }

}
