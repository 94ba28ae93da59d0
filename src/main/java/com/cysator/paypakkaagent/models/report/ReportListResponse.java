/*
 * Maps one report entry that Gson builds from JSON, with customer, service and employee details
 * nested as inner objects. Callers read amounts, dates and the nested objects through getters,
 * while most fields have no getter. The amount fields mix primitive double, which reads 0.0 when
 * its key is absent, with boxed Double, which reads null, so only the boxed ones need a null
 * check. The nested Employee uses the Permission class declared at the end of this file, not the
 * one in RefreshTokenResponse.
 */
package com.cysator.paypakkaagent.models.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ReportListResponse extends BaseResponse implements Serializable {

    @SerializedName("cust_ref_id")
    @Expose
    private String custRefId;
    @SerializedName("exists_package_id")
    @Expose
    private String existsPackageId;
    @SerializedName("emp_ref_id")
    @Expose
    private String empRefId;
    @SerializedName("bill_amount")
    @Expose
    private double billAmount;
    /**
     * This field is boxed, unlike billAmount and advanceAmount, so getBalanceAmount returns null
     * when balance_amount is missing.
     */
    @SerializedName("balance_amount")
    @Expose
    private Double balanceAmount;
    @SerializedName("advance_amount")
    @Expose
    private double advanceAmount;
    @SerializedName("collected_by")
    @Expose
    private String collectedBy;
    @SerializedName("distributor_ref_id")
    @Expose
    private String distributorRefId;
    @SerializedName("payby_id")
    @Expose
    private String paybyId;
    @SerializedName("bill_no")
    @Expose
    private String billNo;
    @SerializedName("ala_cart_amount")
    @Expose
    private Double alaCartAmount;
    @SerializedName("add_on_service_amount")
    @Expose
    private double addOnServiceAmount;
    @SerializedName("broadcaster_amount")
    @Expose
    private Double broadcasterAmount;
    @SerializedName("maintenance_amount")
    @Expose
    private double maintenanceAmount;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("invoice_id")
    @Expose
    private String invoiceId;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("service_type")
    @Expose
    private String serviceType;
    /**
     * The list starts as null, so an absent key leaves it null rather than empty; the same holds
     * for planRefId and addonServices.
     */
    @SerializedName("cust_plan_ref_id")
    @Expose
    private List<String> custPlanRefId = null;
    @SerializedName("collection_amount")
    @Expose
    private double collectionAmount;
    /**
     * The element type is Object, so Gson picks each element's type from the JSON itself: strings
     * come back as String, numbers as Double and objects as maps.
     */
    @SerializedName("plan_ref_id")
    @Expose
    private List<Object> planRefId = null;
    /**
     * This is the top-level stb_no. Service has its own stb_no field, and getStbNo below returns
     * only this one.
     */
    @SerializedName("stb_no")
    @Expose
    private String stbNo;
    @SerializedName("customer")
    @Expose
    private Customer customer;

    @SerializedName("service")
    @Expose
    private Service service;
    @SerializedName("employee")
    @Expose
    private Employee employee;
    @SerializedName("payment_received_by")
    @Expose
    private String paymentReceivedBy;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("due_amount")
    @Expose
    private double dueAmount;
    @SerializedName("cust_name")
    @Expose
    private String custName;
    @SerializedName("cust_mobile_no")
    @Expose
    private String custMobileNo;
    @SerializedName("cust_address")
    @Expose
    private String custAddress;
    @SerializedName("cust_email_id")
    @Expose
    private String custEmailId;
    @SerializedName("checque_no")
    @Expose
    private String checqueNo;
    @SerializedName("checque_bank_name")
    @Expose
    private String checqueBankName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("is_deleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("plan_renewal_status")
    @Expose
    private String planRenewalStatus;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("discount_amount")
    @Expose
    private double discountAmount;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * This is a boxed Integer, so a missing __v key leaves it null rather than 0.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("addon_services")
    @Expose
    private List<String> addonServices = null;
    @SerializedName("alacart_extra_amount")
    @Expose
    private double alacartExtraAmount;

    public Double getBalanceAmount() {
        return balanceAmount;
    }

    /**
     * Returns 0.0, not null, when bill_amount is absent, because the field is primitive.
     */
    public double getBillAmount() {
        return billAmount;
    }

    /**
     * The declared return type is Double, but it boxes the primitive collectionAmount, so it never
     * returns null; a missing collection_amount key yields 0.0.
     */
    public Double getCollectionAmount() {
        return collectionAmount;
    }

    /**
     * Returns created_at exactly as received, with no date parsing here.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns null when the JSON has no customer object; the same holds for getEmployee and
     * getService.
     */
    public Customer getCustomer() {
        return customer;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public Employee getEmployee() {
        return employee;
    }

    public Service getService() {
        return service;
    }

    public String getStbNo() {
        return stbNo;
    }

    /**
     * Holds the service details of the entry. Its service_type and stb_no fields are separate from
     * the outer fields that use the same keys.
     */
    public class Service implements Serializable {

        @SerializedName("mso")
        @Expose
        private String mso;
        @SerializedName("mso_id")
        @Expose
        private String msoId;
        @SerializedName("service_type")
        @Expose
        private String serviceType;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("isp")
        @Expose
        private String isp;
        @SerializedName("can_id")
        @Expose
        private String canId;
        @SerializedName("stb_no")
        @Expose
        private String stbNo;

        public String getServiceType() {
            return serviceType;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Holds the customer details. Only cin, the mobile number and the name have getters; area and
     * email are stored but not read through this class.
     */
    public class Customer implements Serializable {

        @SerializedName("area")
        @Expose
        private String area;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("mobile_no")
        @Expose
        private String mobileNo;
        @SerializedName("email_id")
        @Expose
        private String emailId;
        @SerializedName("cin")
        @Expose
        private String cin;

        public String getCin() {
            return cin;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getName() {
            return name;
        }
    }


    /**
     * Holds the employee record embedded in the entry. Only the name has a getter, and its
     * permission field uses the Permission class below.
     */
    public class Employee implements Serializable {

        @SerializedName("mobile_no")
        @Expose
        private String mobileNo;
        @SerializedName("pin_code")
        @Expose
        private String pinCode;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("role")
        @Expose
        private String role;
        @SerializedName("account_id")
        @Expose
        private String accountId;
        @SerializedName("email_id")
        @Expose
        private String emailId;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("state")
        @Expose
        private String state;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * The element type is Object, so Gson picks element types from the JSON itself; the list
         * stays null when areas is absent.
         */
        @SerializedName("areas")
        @Expose
        private List<Object> areas = null;
        @SerializedName("permission")
        @Expose
        private Permission permission;
        @SerializedName("distributor_ref_id")
        @Expose
        private String distributorRefId;
        @SerializedName("_id")
        @Expose
        private String id;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("__v")
        @Expose
        private Integer v;

        public String getName() {
            return name;
        }
    }
/**
 * Holds the permission flags for the embedded employee, with keys that differ from
 * RefreshTokenResponse.Permission. The flags are boxed, so absent keys stay null.
 */
public class Permission implements Serializable {

    @SerializedName("new_connection")
    @Expose
    private Boolean newConnection;
    @SerializedName("discount_access")
    @Expose
    private Boolean discountAccess;
    @SerializedName("collection")
    @Expose
    private Boolean collection;
    @SerializedName("update_customer")
    @Expose
    private Boolean updateCustomer;
    @SerializedName("service")
    @Expose
    private Boolean service;

}
}
