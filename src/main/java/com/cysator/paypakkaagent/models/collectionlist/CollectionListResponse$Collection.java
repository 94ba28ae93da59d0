package com.cysator.paypakkaagent.models.collectionlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so every object it holds must be serializable too;
 * CollectionListResponse$CustRefId also implements it. No serialVersionUID is declared, so adding
 * or removing a field changes the computed one, and earlier serialized forms no longer load.
 */
public class CollectionListResponse$Collection implements Serializable {

    @SerializedName("is_deleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("created_type")
    @Expose
    private String createdType;
    @SerializedName("cust_ref_id")
    @Expose
    private CollectionListResponse$CustRefId custRefId;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("billing_type")
    @Expose
    private String billingType;
    /**
     * Amounts are Strings. Gson also accepts a JSON number here and keeps its literal text, such
     * as "250" or "250.0", so callers must parse the value before any arithmetic.
     */
    @SerializedName("package_amount")
    @Expose
    private String packageAmount;
    @SerializedName("add_on_service_amount")
    @Expose
    private String addOnServiceAmount;
    @SerializedName("broadcaster_amount")
    @Expose
    private String broadcasterAmount;
    @SerializedName("ala_cart_amount")
    @Expose
    private String alaCartAmount;
    @SerializedName("bill_amount")
    @Expose
    private String billAmount;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("billing_status")
    @Expose
    private String billingStatus;
    @SerializedName("plan_validity")
    @Expose
    private String planValidity;
    @SerializedName("service_type")
    @Expose
    private String serviceType;
    @SerializedName("cust_mobile_no")
    @Expose
    private String custMobileNo;
    @SerializedName("pre_collection_amount")
    @Expose
    private String preCollectionAmount;
    @SerializedName("pre_due_amount")
    @Expose
    private String preDueAmount;
    @SerializedName("pre_bill_amount")
    @Expose
    private String preBillAmount;
    @SerializedName("pre_order_id")
    @Expose
    private String preOrderId;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("expired_date")
    @Expose
    private String expiredDate;
    @SerializedName("plan_renewal_status")
    @Expose
    private String planRenewalStatus;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("plan_ref_id")
    @Expose
    private List<String> planRefId = null;
    @SerializedName("distributor_ref_id")
    @Expose
    private String distributorRefId;
    @SerializedName("emp_ref_id")
    @Expose
    private String empRefId;
    /**
     * Elements are untyped: JSON objects become maps and numbers become Double.
     */
    @SerializedName("addon_services")
    @Expose
    private List<Object> addonServices = null;
    @SerializedName("cust_plan_ref_id")
    @Expose
    private List<Object> custPlanRefId = null;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("pre_advance_amount")
    @Expose
    private String preAdvanceAmount;
    @SerializedName("__v")
    @Expose
    private Integer v;

    public String getCustMobileNo() {
        return custMobileNo;
    }

}
