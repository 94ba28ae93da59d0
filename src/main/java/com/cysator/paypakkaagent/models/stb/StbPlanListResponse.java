/*
 * Maps one entry of a plan list that Gson builds from JSON: activation and expiry dates as raw
 * strings, several reference ids, and the nested Plan details. Callers read the expiry date, the
 * ids and the plan through getters. Plan also carries a local selection flag, toggled with
 * setSelected and read back with isSelected, next to its Gson-filled fields.
 */
package com.cysator.paypakkaagent.models.stb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StbPlanListResponse implements Serializable {

    @SerializedName("activate_date")
    @Expose
    private String activateDate;
    @SerializedName("expired_date")
    @Expose
    private String expiredDate;
    @SerializedName("plan")
    @Expose
    private Plan plan;
    @SerializedName("distributor_ref_id")
    @Expose
    private String distributorRefId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("cust_ref_id")
    @Expose
    private String custRefId;
    @SerializedName("service_ref_id")
    @Expose
    private String serviceRefId;
    @SerializedName("plan_ref_id")
    @Expose
    private String planRefId;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("__v")
    @Expose
    private Integer v;

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getId() {
        return id;
    }

    public Plan getPlan() {
        return plan;
    }

    /**
     * Returns the plan id as a plain string, while getPlan returns the nested object, which is
     * null when the plan key is absent.
     */
    public String getPlanRefId() {
        return planRefId;
    }

    public class Plan implements Serializable {

        @SerializedName("plan_amount")
        @Expose
        private Double planAmount;
        @SerializedName("billing_cycle")
        @Expose
        private String billingCycle;
        @SerializedName("inclusive_of_tax")
        @Expose
        private Boolean inclusiveOfTax;
        @SerializedName("package_category")
        @Expose
        private
        String packageCategory;
        @SerializedName("plan_validity")
        @Expose
        private
        String planValidity;
        @SerializedName("plan_name")
        @Expose
        private
        String planName;

        private boolean isSelected;

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setmBillingType(String mBillingType) {
        }

        public String getPackageCategory() {
            return packageCategory;
        }

        /**
         * Returns a boxed Double that is null when plan_amount is absent, so unboxing it directly
         * would throw a NullPointerException.
         */
        public Double getPlanAmount() {
            return planAmount;
        }

        public String getPlanName() {
            return planName;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setmServiceType(String mServiceType) {
        }
    }

}
