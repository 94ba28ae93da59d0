/*
 * Maps the device record returned after registration, on top of the fields it inherits from
 * BaseResponse. No field here has a getter, so these values can only be reached through
 * reflection, as Gson does when it fills them.
 */
package com.cysator.paypakkaagent.models.registerdevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

import java.io.Serializable;

public class RegisterDeviceResponse extends BaseResponse implements Serializable {

    @SerializedName("os")
    @Expose
    private String os;
    @SerializedName("os_version")
    @Expose
    private String osVersion;
    @SerializedName("push_token")
    @Expose
    private String pushToken;
    @SerializedName("device_uuid")
    @Expose
    private String deviceUuid;
    @SerializedName("emp_ref_id")
    @Expose
    private String empRefId;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("app_id")
    @Expose
    private String appId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * This is an Integer rather than an int, so a missing __v key leaves it null instead of 0.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
}
