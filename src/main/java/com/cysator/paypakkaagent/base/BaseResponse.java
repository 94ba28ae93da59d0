/*
 * Gson maps the common reply fields status, msg, error and statusCode onto private fields;
 * statusCode stays null when absent.
 */
package com.cysator.paypakkaagent.base;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("status")
    private boolean mStatus;

    @SerializedName("msg")
    private String mMessage;


    @SerializedName("error")
    private String mError;

    @SerializedName("statusCode")
    private Integer mStatusCode;

}
