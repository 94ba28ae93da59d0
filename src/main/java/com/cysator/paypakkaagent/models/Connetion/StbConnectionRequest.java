/*
 * Request body describing one service connection: service and billing type, the stb_no, mso,
 * mso_id, can_id and isp identifiers, the owning user, two charges and an IP address. Gson writes
 * each field to JSON under the key in its annotation.
 */
package com.cysator.paypakkaagent.models.Connetion;

import com.google.gson.annotations.SerializedName;

public class StbConnectionRequest {

    public StbConnectionRequest(String mServiceType, String mBillingType, String mStbNo, String mMso, String mMsoId, String mCanId, String mIsp, String mUserId, double mDeviceCharges, double mInstallationCharge, String mIpAddress) {
        this.mServiceType = mServiceType;
        this.mBillingType = mBillingType;
        this.mStbNo = mStbNo;
        this.mMso = mMso;
        this.mMsoId = mMsoId;
        this.mCanId = mCanId;
        this.mIsp = mIsp;
        this.mUserId = mUserId;
        this.mDeviceCharges = mDeviceCharges;
        this.mInstallationCharge = mInstallationCharge;
        this.mIpAddress = mIpAddress;
    }

    @SerializedName("service_type")
    private String mServiceType;

    @SerializedName("billing_type")
    private String mBillingType;

    @SerializedName("stb_no")
    private String mStbNo;

    @SerializedName("mso")
    private String mMso;

    @SerializedName("mso_id")
    private String mMsoId;

    @SerializedName("can_id")
    private String mCanId;

    @SerializedName("isp")
    private String mIsp;

    @SerializedName("user_id")
    private String mUserId;

    /**
     * The two charges are primitive doubles, so they are always written, as 0.0 when zero is
     * passed, while any String field may be null.
     */
    @SerializedName("device_charges")
    private double mDeviceCharges;

    @SerializedName("installation_charges")
    private double mInstallationCharge;

    @SerializedName("ip_address")
    private String mIpAddress;
}
