/*
 * Request body asking for a bill estimate, sent as JSON by Gson with a list of plan ids plus
 * distributor, customer, payment type and service references.
 */
package com.cysator.paypakkaagent.models.billestimation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillestimationRequest {

    public BillestimationRequest(List<String> mNewlyAddedPlanId, String mDistRefId, String mCustRefId, String mPaymentType, String mServiceRefId) {
        this.mNewlyAddedPlanId = mNewlyAddedPlanId;
        this.mDistRefId = mDistRefId;
        this.mCustRefId = mCustRefId;
        this.mPaymentType = mPaymentType;
        this.mServiceRefId = mServiceRefId;
    }

    /**
     * Written under the key plan_ref_id as a JSON array; an empty list becomes [] while a null
     * list is left out under Gson's default settings.
     */
    @SerializedName("plan_ref_id")
    private List<String> mNewlyAddedPlanId;

    @SerializedName("distributor_ref_id")
    private String mDistRefId;

    @SerializedName("cust_ref_id")
    private String mCustRefId;

    @SerializedName("payment_type")
    private String mPaymentType;

    @SerializedName("service_ref_id")
    private String mServiceRefId;


}
