/*
 * Asks for a page of transactions for one service_ref_id; start and limit are boxed Integers, so
 * passing null leaves them out of the JSON under Gson's default settings.
 */
package com.cysator.paypakkaagent.models.lastTransaction;

import com.google.gson.annotations.SerializedName;

public class LastTransactionRequest {

    @SerializedName("service_ref_id")
    private String mServiceRefId;

    @SerializedName("start")
    private Integer mStart;

    @SerializedName("limit")
    private Integer mLimit;

    public LastTransactionRequest(String serviceRefId, Integer start, Integer limit) {
        mServiceRefId = serviceRefId;
        mStart = start;
        mLimit = limit;
    }
}
