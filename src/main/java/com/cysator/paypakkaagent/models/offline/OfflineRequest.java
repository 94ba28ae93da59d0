/*
 * Builds the body of an offline collection entry: payment amounts, set-top box and reference ids,
 * remarks and a plan-change flag, all set once by the constructor. There are no getters; Gson
 * reads the fields when it turns the object into JSON under the snake_case keys.
 */
package com.cysator.paypakkaagent.models.offline;

import com.google.gson.annotations.SerializedName;

public class OfflineRequest {
    @SerializedName("ref_id")
    private String mRefId;
    @SerializedName("emp_ref_id")
    private String mEmpRefId;
    @SerializedName("stb_no")
    private String mStbNo;
    /**
     * Primitive doubles are always written, so an amount that was not given still goes out as 0.0
     * rather than being left out.
     */
    @SerializedName("collection_amount")
    private double mCollectionAmount;
    @SerializedName("discount_amount")
    private double mDiscountAmount;
    @SerializedName("distributor_ref_id")
    private String mDistRefId;
    @SerializedName("remarks")
    private String mRemark;
    @SerializedName("plan_change")
    private boolean mPlanChange;
    @SerializedName("user_id")
    private String userid;

    /**
     * Arguments are positional and most are Strings, so swapping two ids at a call site still
     * compiles but sends values under the wrong keys.
     */
    public OfflineRequest(String mRefId,String mEmpRefId, String mStbNo, double mCollectionAmount, double mDiscountAmount,
                          String mDistRefId, String mRemark, boolean mPlanChange, String userid) {
        this.mRefId = mRefId;
        this.mEmpRefId = mEmpRefId;
        this.mStbNo = mStbNo;
        this.mCollectionAmount = mCollectionAmount;
        this.mDiscountAmount = mDiscountAmount;
        this.mDistRefId = mDistRefId;
        this.mRemark = mRemark;
        this.mPlanChange = mPlanChange;
        this.userid = userid;
    }
}
