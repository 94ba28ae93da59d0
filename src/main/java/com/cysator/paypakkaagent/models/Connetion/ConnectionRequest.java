/*
 * Request body carrying a customer's personal and address details, a distributor reference, a list
 * of services and a cin value. It is built in one constructor call and turned into JSON by Gson
 * under the snake_case key named on each field.
 */
package com.cysator.paypakkaagent.models.Connetion;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConnectionRequest {

    /**
     * Every argument is stored as given, with no checks, so an empty or null value reaches the
     * JSON unchanged (under Gson's default settings a null field is left out of the output).
     */
    public ConnectionRequest(String mName, String mDOB, String mGender, String mAddress, String mArea, String mCity, String mState, String mPincode, String mMobileNo, String mEmailID, String mDistRefId, List<Object> objectList, String cin) {
        this.mName = mName;
        this.mDOB = mDOB;
        this.mGender = mGender;
        this.mAddress = mAddress;
        this.mArea = mArea;
        this.mCity = mCity;
        this.mState = mState;
        this.mPincode = mPincode;
        this.mMobileNo = mMobileNo;
        this.mEmailID = mEmailID;
        this.mDistRefId = mDistRefId;
        this.objectList = objectList;
        Cin = cin;
    }

    @SerializedName("name")
    private String mName;

    @SerializedName("dob")
    private String mDOB;

    @SerializedName("gender")
    private String mGender;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("area")
    private String mArea;

    @SerializedName("city")
    private String mCity;

    @SerializedName("state")
    private String mState;

    @SerializedName("pin_code")
    private String mPincode;

    @SerializedName("mobile_no")
    private String mMobileNo;

    @SerializedName("email_id")
    private String mEmailID;

    @SerializedName("distributor_ref_id")
    private String mDistRefId;


    /**
     * Elements are typed Object, so Gson writes each one according to its runtime class, and the
     * caller decides their shape.
     */
    @SerializedName("services")
    List<Object> objectList;

    @SerializedName("cin")
    private String Cin;

}
