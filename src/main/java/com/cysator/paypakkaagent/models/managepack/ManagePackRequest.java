/*
 * Holds the distributor reference, mso and isp values that Gson writes as a JSON request body
 * under snake_case keys, all set once through the constructor.
 */
package com.cysator.paypakkaagent.models.managepack;

import com.google.gson.annotations.SerializedName;

public class ManagePackRequest {
    @SerializedName("distributor_ref_id")
    private String mDistRefId;
    @SerializedName("mso")
    private String mMso;
    @SerializedName("isp")
    private String mIsp;

    public ManagePackRequest(String mDistRefId, String mMso, String mIsp) {
        this.mDistRefId = mDistRefId;
        this.mMso = mMso;
        this.mIsp = mIsp;
    }
}
