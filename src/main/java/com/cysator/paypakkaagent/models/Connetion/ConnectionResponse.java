/*
 * Reply to a connection request. Gson reads one field per JSON key, on top of whatever
 * BaseResponse reads, and getId is the only accessor declared here.
 */
package com.cysator.paypakkaagent.models.Connetion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

import java.util.List;

public class ConnectionResponse extends BaseResponse {
    /**
     * Filled from the JSON key _id and returned by getId; it stays null when the key is absent.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("pin_code")
    @Expose
    private String pinCode;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    @SerializedName("paypakka_user_id")
    @Expose
    private String paypakkaUserId;
    @SerializedName("distributor_ref_id")
    @Expose
    private String distributorRefId;
    /**
     * Typed List<Object>, so Gson fills it with its generic forms of JSON values (maps for
     * objects, lists, strings, and Double for numbers); it stays null if the key is missing.
     */
    @SerializedName("documents")
    @Expose
    private List<Object> documents = null;
    @SerializedName("services")
    @Expose
    private List<Object> services = null;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("__v")
    @Expose
    private Long v;

    public String getId() {
        return id;
    }

}
