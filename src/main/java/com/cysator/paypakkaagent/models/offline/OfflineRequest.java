package com.cysator.paypakkaagent.models.offline;

import com.google.gson.annotations.SerializedName;

public class OfflineRequest {
    @SerializedName("ref_id")
    private String mrefId;
    @SerializedName("emp_ref_id")
    private String mEmpRefid;
    @SerializedName("stb_no")
    private String mStbNo;
    /**
     * Primitive doubles are always written, so an unset amount goes out as 0.0 rather than being
     * left out.
     */
    @SerializedName("collection_amount")
    private double mColletionAmount;
    @SerializedName("discount_amount")
    private double mDiscountAmount;
    @SerializedName("distributor_ref_id")
    private String mDistrefId;
    @SerializedName("remarks")
    private String mRemark;
    /**
     * False is always written too, unlike null strings, which Gson leaves out by default.
     */
    @SerializedName("plan_change")
    private boolean mPlanChnage;
    @SerializedName("user_id")
    private String userid;

    public OfflineRequest(String mrefId,String mEmpRefid, String mStbNo, double mColletionAmount, double mDiscountAmount,
                          String mDistrefId, String mRemark, boolean mPlanChnage, String userid) {
        this.mrefId = mrefId;
        this.mEmpRefid = mEmpRefid;
        this.mStbNo = mStbNo;
        this.mColletionAmount = mColletionAmount;
        this.mDiscountAmount = mDiscountAmount;
        this.mDistrefId = mDistrefId;
        this.mRemark = mRemark;
        this.mPlanChnage = mPlanChnage;
        this.userid = userid;
    }
}
