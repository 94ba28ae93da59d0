package com.cysator.paypakkaagent.models.collectionlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Customer record nested in a collection entry under cust_ref_id. It is Serializable so the
 * enclosing object can be serialized with it. Any field change alters its computed
 * serialVersionUID.
 */
public class CollectionListResponse$CustRefId implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("building")
    @Expose
    private String building;
    @SerializedName("wings")
    @Expose
    private String wings;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("subarea")
    @Expose
    private String subarea;
    @SerializedName("floor")
    @Expose
    private String floor;
    @SerializedName("flat_no")
    @Expose
    private String flatNo;
    @SerializedName("society")
    @Expose
    private String society;
    @SerializedName("lane")
    @Expose
    private String lane;
    @SerializedName("landmark")
    @Expose
    private String landmark;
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
    @SerializedName("bill_no")
    @Expose
    private String billNo;
    /**
     * A list here, unlike the single String stb_no in StbConnectionRequest. Numeric entries come
     * back as Double.
     */
    @SerializedName("stb_no")
    @Expose
    private List<Object> stbNo = null;
    @SerializedName("can_id")
    @Expose
    private String canId;
    @SerializedName("billing_type")
    @Expose
    private String billingType;
    @SerializedName("service_type")
    @Expose
    private String serviceType;
    /**
     * Gson stores whatever JSON type arrives: a Double for a number, a String for text, a map for
     * an object, or null. Callers must check the runtime type before casting.
     */
    @SerializedName("discount_amount")
    @Expose
    private Object discountAmount;
    @SerializedName("proof_of_documents")
    @Expose
    private List<Object> proofOfDocuments = null;
    @SerializedName("account_id")
    @Expose
    private String accountId;
    @SerializedName("account_no")
    @Expose
    private String accountNo;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("checque_no")
    @Expose
    private String checqueNo;
    @SerializedName("checque_date")
    @Expose
    private Object checqueDate;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("collected_by")
    @Expose
    private String collectedBy;
    @SerializedName("distributor_ref_id")
    @Expose
    private String distributorRefId;
    @SerializedName("emp_ref_id")
    @Expose
    private String empRefId;
    /**
     * Boxed Booleans stay null when the key is absent.
     */
    @SerializedName("is_active")
    @Expose
    private Boolean isActive;
    @SerializedName("is_deleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("paypakka_user_id")
    @Expose
    private String paypakkaUserId;
    @SerializedName("installation_amount")
    @Expose
    private String installationAmount;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Integer, unlike the Long in ConnectionResponse, so a value above 2147483647 fails to parse.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;

}
