package com.cysator.paypakkaagent.models.stb;

import com.google.gson.annotations.SerializedName;

public class StbPlanRequest {

    /**
     * The argument order differs from the field order: status comes before distrId, and custRefId
     * comes last. populate is sent as "populate_plan" and always appears, even when false.
     */
    public StbPlanRequest(String status, String distrId, boolean populate, String mServiceRefId, String custRefId) {
        this.mDistRefId = distrId;
        this.mStatus = status;
        this.mPopulatePlan = populate;
        this.mServiceRefId = mServiceRefId;
        this.mCustRefId = custRefId;
    }

    @SerializedName("distributor_ref_id")
    private String mDistRefId;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("populate_plan")
    private boolean mPopulatePlan;
    @SerializedName("service_ref_id")
    private String mServiceRefId;
    @SerializedName("cust_ref_id")
    private String mCustRefId;
}
