/*
 * Models for a list of collection records read from JSON by Gson. Each Collection is one billing
 * and payment record, and its cust_ref_id key holds a nested CustRefId object with the customer's
 * profile, address and account data rather than a bare id. The outer class declares no fields of
 * its own. All three types implement Serializable, and Java object serialization requires every
 * non-transient field value to be serializable too.
 */
package com.cysator.paypakkaagent.models.collectionlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Collection list models. Collection and CustRefId are the entries this response carries.
 */
public class CollectionListResponse implements Serializable {

/**
 * Gson builds each entry through the implicit no-argument constructor, so any field whose key is
 * absent keeps its initial null.
 */
public static class Collection implements Serializable {

    @SerializedName("is_deleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("created_type")
    @Expose
    private String createdType;
    /**
     * Despite the key name, the JSON value here must be an object, which is parsed as CustRefId; a
     * plain string in this position makes Gson throw JsonSyntaxException.
     */
    @SerializedName("cust_ref_id")
    @Expose
    private CustRefId custRefId;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("billing_type")
    @Expose
    private String billingType;
    /**
     * Amounts are kept as Strings. Gson accepts JSON numbers here and stores their text, so 299.0
     * arrives as "299.0" and must be parsed before any arithmetic.
     */
    @SerializedName("package_amount")
    @Expose
    private String packageAmount;
    @SerializedName("add_on_service_amount")
    @Expose
    private String addOnServiceAmount;
    @SerializedName("broadcaster_amount")
    @Expose
    private String broadcasterAmount;
    @SerializedName("ala_cart_amount")
    @Expose
    private String alaCartAmount;
    @SerializedName("bill_amount")
    @Expose
    private String billAmount;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("billing_status")
    @Expose
    private String billingStatus;
    @SerializedName("plan_validity")
    @Expose
    private String planValidity;
    @SerializedName("service_type")
    @Expose
    private String serviceType;
    @SerializedName("cust_mobile_no")
    @Expose
    private String custMobileNo;
    @SerializedName("pre_collection_amount")
    @Expose
    private String preCollectionAmount;
    @SerializedName("pre_due_amount")
    @Expose
    private String preDueAmount;
    @SerializedName("pre_bill_amount")
    @Expose
    private String preBillAmount;
    @SerializedName("pre_order_id")
    @Expose
    private String preOrderId;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("expired_date")
    @Expose
    private String expiredDate;
    @SerializedName("plan_renewal_status")
    @Expose
    private String planRenewalStatus;
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Plan references arrive as an array of strings. This field and the other list fields stay
     * null, not empty, when the key is missing, so callers must check before iterating.
     */
    @SerializedName("plan_ref_id")
    @Expose
    private List<String> planRefId = null;
    @SerializedName("distributor_ref_id")
    @Expose
    private String distributorRefId;
    @SerializedName("emp_ref_id")
    @Expose
    private String empRefId;
    /**
     * Elements are typed Object, so Gson fills them with its generic forms of JSON values, such as
     * maps for objects and Double for numbers.
     */
    @SerializedName("addon_services")
    @Expose
    private List<Object> addonServices = null;
    @SerializedName("cust_plan_ref_id")
    @Expose
    private List<Object> custPlanRefId = null;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("pre_advance_amount")
    @Expose
    private String preAdvanceAmount;
    @SerializedName("__v")
    @Expose
    private Integer v;

    /**
     * Returns the cust_mobile_no value stored on the record itself, not the mobile_no inside
     * custRefId.
     */
    public String getCustMobileNo() {
        return custMobileNo;
    }

}

/**
 * Customer profile embedded in a Collection under cust_ref_id. It declares no methods, so outside
 * the enclosing class its private fields are reached only through Gson or reflection.
 */
public static class CustRefId implements Serializable {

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
     * Typed Object, so the runtime value follows the JSON: a number becomes Double, a string
     * becomes String, and null stays null. Code reading it must check its type first.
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
    /**
     * Uses the same Object typing as discountAmount, so its runtime class depends on the JSON
     * value sent.
     */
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
     * Boolean objects, so is_active and is_deleted are null when absent and must not be unboxed
     * without a check.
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
    @SerializedName("__v")
    @Expose
    private Integer v;

}
}
