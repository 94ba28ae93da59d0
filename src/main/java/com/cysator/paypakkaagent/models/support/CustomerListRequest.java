package com.cysator.paypakkaagent.models.support;

import com.google.gson.annotations.SerializedName;

/**
 * Customer search for a new ticket; a null keyword is left out of the body.
 */
public class CustomerListRequest {

    public CustomerListRequest(String distributorRefId, String keyword, int start, int limit) {
        mDistributorRefId = distributorRefId;
        mKeyword = keyword;
        mStart = start;
        mLimit = limit;
    }

    @SerializedName("distributor_ref_id")
    private String mDistributorRefId;

    @SerializedName("qs")
    private String mKeyword;

    @SerializedName("start")
    private int mStart;

    @SerializedName("limit")
    private int mLimit;
}
