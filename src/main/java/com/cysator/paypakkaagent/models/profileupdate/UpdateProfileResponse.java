/*
 * Holds the customer record returned after a profile update, as read by Gson, with address,
 * account, billing and status fields. Only the area, CIN, email, mobile number and name have
 * getters; the other fields are filled from the JSON but are not read in the shown code.
 * Implementing Serializable lets the object be passed through Java serialization as well.
 */
package com.cysator.paypakkaagent.models.profileupdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class UpdateProfileResponse extends BaseResponse implements Serializable {

    @SerializedName("account_id")
    @Expose
    private String accountId;
    @SerializedName("account_no")
    @Expose
    private String accountNo;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("area")
    @Expose
    private String area;
    /**
     * Boxed, so it is null when balance_amount is missing.
     */
    @SerializedName("balance_amount")
    @Expose
    private Double balanceAmount;
    @SerializedName("billing_type")
    @Expose
    private String billingType;
    @SerializedName("can_id")
    @Expose
    private String canId;
    @SerializedName("cin")
    @Expose
    private String cin;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("distributor_ref_id")
    @Expose
    private String distributorRefId;
    /**
     * Typed as Object, so Gson fills it with whatever JSON value arrives: a String, a Double for a
     * number, a List or Map for nested data, or null.
     */
    @SerializedName("dob")
    @Expose
    private Object dob;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    @SerializedName("flat_no")
    @Expose
    private String flatNo;
    @SerializedName("floor")
    @Expose
    private String floor;
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Boxed Booleans are null when the key is absent, so a missing value is not the same as false.
     */
    @SerializedName("is_active")
    @Expose
    private Boolean isActive;
    @SerializedName("is_deleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("mso")
    @Expose
    private String mso;
    @SerializedName("mso_id")
    @Expose
    private String msoId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("paypakka_user_id")
    @Expose
    private String paypakkaUserId;
    @SerializedName("service_type")
    @Expose
    private String serviceType;
    @SerializedName("society")
    @Expose
    private String society;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("tax")
    @Expose
    private String tax;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("wings")
    @Expose
    private String wings;
    /**
     * Starts as null and stays null without the key; its elements are generic Gson values rather
     * than typed objects.
     */
    @SerializedName("stb_no")
    @Expose
    private List<Object> stbNo = null;
    /**
     * Handled like stbNo: null when the key is absent, with generic elements.
     */
    @SerializedName("proof_of_documents")
    @Expose
    private List<Object> proofOfDocuments = null;

    public String getArea() {
        return area;
    }

    public String getCin() {
        return cin;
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

}
