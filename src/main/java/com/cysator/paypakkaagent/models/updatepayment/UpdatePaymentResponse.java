/*
 * Receives the server's reply to a payment update: Gson fills the fields from the JSON keys in
 * each annotation, and screens read a few of them back through the getters. Amounts arrive in
 * mixed forms, with collection, discount, balance and bill as strings and the transaction charge,
 * network fee, maintenance and tax figures as doubles. Keys absent from the reply leave strings,
 * lists and the Integer null and the doubles at 0.0.
 */
package com.cysator.paypakkaagent.models.updatepayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class UpdatePaymentResponse extends BaseResponse implements Serializable {
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("cust_ref_id")
    @Expose
    private String custRefId;
    @SerializedName("emp_ref_id")
    @Expose
    private String empRefId;
    @SerializedName("distributor_ref_id")
    @Expose
    private String distributorRefId;
    /**
     * Read from cust_plan_ref_id, not the plan_ref_id key the request writes.
     */
    @SerializedName("cust_plan_ref_id")
    @Expose
    private List<String> custPlanRefId = null;
    @SerializedName("collection_amount")
    @Expose
    private String collectionAmount;
    @SerializedName("transaction_charge_amount")
    @Expose
    private double transactionChargeAmount;
    @SerializedName("network_capacity_fee")
    @Expose
    private double networkCapacityFee;
    @SerializedName("maintenance_amount")
    @Expose
    private double maintenanceAmount;
    @SerializedName("tax")
    @Expose
    private double tax;
    @SerializedName("discount_amount")
    @Expose
    private String discountAmount;
    @SerializedName("balance_amount")
    @Expose
    private String balanceAmount;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("stb_no")
    @Expose
    private String stbNo;
    @SerializedName("user_id")
    @Expose
    private String mUserId;
    @SerializedName("mobile_no")
    @Expose
    private String mMobileNo;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("plan_renewal_status")
    @Expose
    private String planRenewalStatus;
    @SerializedName("bill_amount")
    @Expose
    private String billAmount;
    @SerializedName("service_type")
    @Expose
    private String mServiceType;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;

    /**
     * Only eight fields have getters; the rest are filled by Gson but cannot be read from outside
     * the class.
     */
    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getCollectionAmount() {
        return collectionAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getStbNo() {
        return stbNo;
    }

    public String getmMobileNo() {
        return mMobileNo;
    }

    public String getmServiceType() {
        return mServiceType;
    }

    public String getmUserId() {
        return mUserId;
    }
}
