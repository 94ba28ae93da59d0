/*
 * Holds the body of a prepaid payment update, which Gson turns into JSON using the snake_case key
 * on each field; the object is filled once through the constructor and has no setters or getters.
 */
package com.cysator.paypakkaagent.models.updatepayment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrepaidPaymentRequest {
    @SerializedName("cust_ref_id")
    private String  mCustId;
    @SerializedName("emp_ref_id")
    private String mEmpId;
    @SerializedName("distributor_ref_id")
    private String mDistRefId;
    @SerializedName("service_ref_id")
    private String mServiceRefId;
    /**
     * Serialized as a JSON array under plan_ref_id; an empty list gives [] and a null list drops
     * the key, as Gson skips nulls by default.
     */
    @SerializedName("plan_ref_id")
    private List<String> mNewlyAddedId;
    @SerializedName("collection_amount")
    private String mCollectionAmount;
    /**
     * Unlike the collection amount, which travels as text, the discount is a primitive double and
     * so is always present in the JSON, even when zero.
     */
    @SerializedName("discount_amount")
    private double mDiscountAmount;
    @SerializedName("remarks")
    private String mRemarks;
    @SerializedName("payment_type")
    private String mPaymentType;
    @SerializedName("is_arrears")
    private Boolean mIsArrears;

    public PrepaidPaymentRequest(String mCustId, String mEmpId, String mDistRefId, String mServiceRefId, List<String> mNewlyAddedId, String mCollectionAmount, double mDiscountAmount, String mRemarks, String mPaymentType,
                                 Boolean mIsArrears) {
        this.mCustId = mCustId;
        this.mEmpId = mEmpId;
        this.mDistRefId = mDistRefId;
        this.mServiceRefId = mServiceRefId;
        this.mNewlyAddedId = mNewlyAddedId;
        this.mCollectionAmount = mCollectionAmount;
        this.mDiscountAmount = mDiscountAmount;
        this.mRemarks = mRemarks;
        this.mPaymentType = mPaymentType;
        this.mIsArrears = mIsArrears;
    }
}
