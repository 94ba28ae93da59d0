/*
 * Gson body for creating a support ticket; values are fixed at construction and cannot be read
 * back.
 */
package com.cysator.paypakkaagent.models.support;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a new ticket: customer, distributor, the customer's service, issue type and comment.
 */
public class SupportRequest {

    /**
     * Arguments map by position to cust_ref_id, distributor_ref_id, service_ref_id, type and
     * description; with Gson's default settings a null argument is left out of the body.
     */
    public SupportRequest(String custRefId, String distributorRefId, String serviceRefId, String type, String description) {
        mCustRefId = custRefId;
        mDistributorRefId = distributorRefId;
        mServiceRefId = serviceRefId;
        mType = type;
        mDescription = description;
    }

    @SerializedName("cust_ref_id")
    private String mCustRefId;

    @SerializedName("distributor_ref_id")
    private String mDistributorRefId;

    @SerializedName("service_ref_id")
    private String mServiceRefId;

    @SerializedName("type")
    private String mType;

    @SerializedName("description")
    private String mDescription;
}
