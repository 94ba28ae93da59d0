/*
 * Describes one pack or plan as returned by the server and read by Gson, plus three fields the
 * client fills in itself. Gson fills the annotated fields from the JSON keys named in
 * @SerializedName, and only a few of them have getters. The custplanid, expirydate and selected
 * fields have no annotation and are changed through setters, so one instance can carry both server
 * data and local choice state. Implementing Serializable lets the object go through Java
 * serialization as well as JSON.
 */
package com.cysator.paypakkaagent.models.managepack;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ManagePackResponse extends BaseResponse implements Serializable {

    @SerializedName("add_type")
    @Expose
    private String addType;
    @SerializedName("billing_cycle")
    @Expose
    private String billingCycle;
    @SerializedName("billing_type")
    @Expose
    private String billingType;
    /**
     * Starts as null and stays null when the JSON has no channels key, so callers must check
     * before iterating.
     */
    @SerializedName("channels")
    @Expose
    private List<Object> channels = null;
    @SerializedName("channel_count")
    @Expose
    private Integer channelCount;
    @SerializedName("channel_type")
    @Expose
    private String channelType;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("disabled")
    @Expose
    private Boolean disabled;
    @SerializedName("distributor_ref_id")
    @Expose
    private String distributorRefId;
    @SerializedName("hd_count")
    @Expose
    private Integer hdCount;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("inclusive_of_tax")
    @Expose
    private Boolean inclusiveOfTax;
    @SerializedName("isp")
    @Expose
    private String isp;
    @SerializedName("mso")
    @Expose
    private String mso;
    @SerializedName("package_category")
    @Expose
    private String packageCategory;
    /**
     * Boxed, so it is null when plan_amount is absent; unboxing that null to a double throws a
     * NullPointerException.
     */
    @SerializedName("plan_amount")
    @Expose
    private Double planAmount;
    @SerializedName("plan_name")
    @Expose
    private String planName;
    @SerializedName("plan_validity")
    @Expose
    private String planValidity;
    @SerializedName("sd_count")
    @Expose
    private Integer sdCount;
    @SerializedName("service_type")
    @Expose
    private String serviceType;
    @SerializedName("speed")
    @Expose
    private String speed;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("__v")
    @Expose
    private Integer v;

    /**
     * Not annotated, so Gson matches it only to a JSON key spelled exactly custplanid; in the
     * shown code it is set through setCustplanid.
     */
    private String custplanid;
    /**
     * Primitive, so it starts as false, both for a new object and when the JSON has no selected
     * key.
     */
    private boolean selected;

    public String getBillingType() {
        return billingType;
    }

    public String getCustplanid() {
        return custplanid;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the field declared just below; Java allows fields to be declared after the methods
     * that use them.
     */
    public String getExpirydate() {
        return expirydate;
    }

    /**
     * Like custplanid, it has no annotation and is set through setExpirydate rather than mapped
     * from a differently named key.
     */
    private String expirydate;

    public String getId() {
        return id;
    }

    public String getPackageCategory() {
        return packageCategory;
    }

    public Double getPlanAmount() {
        return planAmount;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanValidity() {
        return planValidity;
    }

    public String getServiceType() {
        return serviceType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCustplanid(String custplanid) {
        this.custplanid = custplanid;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
