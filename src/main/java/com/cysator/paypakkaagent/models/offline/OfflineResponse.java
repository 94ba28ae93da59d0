/*
 * Carries the server's echo of an offline collection entry, read by Gson; only the reference id
 * can be read back.
 */
package com.cysator.paypakkaagent.models.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

public class OfflineResponse extends BaseResponse {

    /**
     * Primitive, so a missing collection_amount or discount_amount reads as 0.0, while the boxed
     * planChange stays null when absent.
     */
    @SerializedName("collection_amount")
    @Expose
    private double collectionAmount;
    @SerializedName("discount_amount")
    @Expose
    private double discountAmount;
    @SerializedName("distributor_ref_id")
    @Expose
    private String distributorRefId;
    @SerializedName("plan_change")
    @Expose
    private Boolean planChange;
    @SerializedName("ref_id")
    @Expose
    private String refId;
    @SerializedName("emp_ref_id")
    @Expose
    private String empRefId;
    @SerializedName("stb_no")
    @Expose
    private String stbNo;

    public String getRefId() {
        return refId;
    }
}
