/*
 * Receives the login reply: the user's name, role, auth and refresh tokens, distributor and
 * employee reference ids, a nested Distributor and a Permission set of feature flags. Getters
 * expose the tokens, the ids, the name and the two nested objects. The whole object graph is
 * Serializable, so it can be kept after the reply has been handled.
 */
package com.cysator.paypakkaagent.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

import java.io.Serializable;

public class LoginResponse extends BaseResponse implements Serializable {

    @SerializedName("is_secured")
    @Expose
    private Boolean isSecured;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The keys auth_token and refresh_token map to authtoken and refreshtoken, which match
     * getAuthtoken and getRefreshtoken.
     */
    @SerializedName("auth_token")
    @Expose
    private String authtoken;
    @SerializedName("refresh_token")
    @Expose
    private String refreshtoken;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("distributor_ref_id")
    @Expose
    private String distributorRefId;
    @SerializedName("emp_ref_id")
    @Expose
    private String empRefId;
    /**
     * Both nested objects are null when their keys are absent, so getDistributor and getPermission
     * need null checks before use.
     */
    @SerializedName("distributor")
    @Expose
    private Distributor distributor;
    @SerializedName("permission")
    @Expose
    private Permission permission;

    public String getAuthtoken() {
        return authtoken;
    }

    public Distributor getDistributor() {
        return distributor;
    }

    public String getDistributorRefId() {
        return distributorRefId;
    }

    public String getEmpRefId() {
        return empRefId;
    }

    public String getName() {
        return name;
    }

    public Permission getPermission() {
        return permission;
    }

    public String getRefreshtoken() {
        return refreshtoken;
    }



    /**
     * An inner class, so each Distributor keeps a reference to its LoginResponse; only its name
     * can be read.
     */
    public class Distributor implements Serializable {

        @SerializedName("mobile_no")
        @Expose
        private String mobileNo;
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Each flag is a boxed Boolean that stays null when its key is missing, so a test like if
     * (getCollection()) throws NullPointerException in that case, while Boolean.TRUE.equals(flag)
     * treats a missing flag as false.
     */
    public class Permission implements Serializable {

        @SerializedName("service")
        @Expose
        private Boolean service;

        @SerializedName("update_customer")
        @Expose
        private Boolean updateCustomer;
        @SerializedName("offline_collection")
        @Expose
        private Boolean offlineCollection;
        @SerializedName("collection")
        @Expose
        private Boolean collection;
        @SerializedName("discount_access")
        @Expose
        private Boolean discountAccess;
        @SerializedName("new_connection")
        @Expose
        private Boolean newConnection;

        public Boolean getCollection() {
            return collection;
        }

        public Boolean getDiscountAccess() {
            return discountAccess;
        }

        public Boolean getNewConnection() {
            return newConnection;
        }

        public Boolean getOfflineCollection() {
            return offlineCollection;
        }

        public Boolean getService() {
            return service;
        }

        public Boolean getUpdateCustomer() {
            return updateCustomer;
        }
    }

}
