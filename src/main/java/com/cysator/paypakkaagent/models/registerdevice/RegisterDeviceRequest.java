/*
 * Carries the three strings sent to register a device. They are set once in the constructor and
 * written by Gson under the names version, device_uuid and push_token.
 */
package com.cysator.paypakkaagent.models.registerdevice;

import com.google.gson.annotations.SerializedName;

public class RegisterDeviceRequest {

    public RegisterDeviceRequest(String version, String device_uuid, String push_token) {
        this.mOsVersion = version;
        this.mDeviceUuid = device_uuid;
        this.mPushToken = push_token;
    }

    @SerializedName("version")
    private String mOsVersion;
    @SerializedName("device_uuid")
    private String mDeviceUuid;
    @SerializedName("push_token")
    private String mPushToken;

}
