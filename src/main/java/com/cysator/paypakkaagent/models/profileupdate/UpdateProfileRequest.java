/*
 * Builds a profile update body that Gson writes as JSON, with every value set once by the
 * constructor and sent under the snake_case keys.
 */
package com.cysator.paypakkaagent.models.profileupdate;

import com.google.gson.annotations.SerializedName;

public class UpdateProfileRequest {
    @SerializedName("_id")
    private String mId;
    @SerializedName("name")
    private String mUserName;
    @SerializedName("area")
    private String mUserArea;
    @SerializedName("mobile_no")
    private String mUserMobileNo;
    @SerializedName("email_id")
    private String mUserEmailId;
    @SerializedName("cin")
    private String mCin;
    /**
     * Declared as Object, so Gson writes whatever value is passed according to its runtime type
     * under the coordinates key.
     */
    @SerializedName("coordinates")
    private Object object;

    /**
     * Seven positional arguments, six of them Strings, so the order must match the parameter list.
     */
    public UpdateProfileRequest(String mId, String mUserName, String mUserArea, String mUserMobileNo, String mUserEmailId, String mCin, Object object) {
        this.mId = mId;
        this.mUserName = mUserName;
        this.mUserArea = mUserArea;
        this.mUserMobileNo = mUserMobileNo;
        this.mUserEmailId = mUserEmailId;
        this.mCin = mCin;
        this.object = object;
    }
}
