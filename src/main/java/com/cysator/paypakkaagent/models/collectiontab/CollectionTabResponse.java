/*
 * Receives one page of list records: a data list of Datum entries plus the start, limit and
 * total_count values from the reply. Each Datum is a flat customer and service record with a
 * nested Coordinates object for its position and a Double bill amount. The response and its nested
 * types implement Serializable, so a whole page or a single Datum can pass through Java
 * serialization and be rebuilt later. Only getters are offered at the top level, while Datum also
 * has setters for its contact fields.
 */
package com.cysator.paypakkaagent.models.collectiontab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CollectionTabResponse extends BaseResponse implements Serializable {

    /**
     * Stays null when the reply has no "data" key, because the initializer does not create an
     * empty list, so callers must check for null before iterating or taking its size.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    @SerializedName("start")
    @Expose
    private Integer start;

    @SerializedName("limit")
    @Expose
    private Integer limit;

    /**
     * Like start, a boxed Integer that is null when its key is absent, so it needs a null check
     * before being unboxed for arithmetic or comparison.
     */
    @SerializedName("total_count")
    @Expose
    private Integer totalCount;

    public List<Datum> getData() {
        return data;
    }

    public Integer getStart() {
        return start;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * Declared static, so a Datum holds no reference to the response that contained it and can be
     * kept or serialized on its own.
     */
    public static class Datum implements Serializable {

        @SerializedName("area")
        @Expose
        private String area;

        @SerializedName("cin")
        @Expose
        private String cin;

        @SerializedName("mobile_no")
        @Expose
        private String mobileNo;

        @SerializedName("email_id")
        @Expose
        private String emailId;

        @SerializedName("name")
        @Expose
        private String name;

        /**
         * Nested JSON object mapped to Coordinates; null when the record has no "coordinates" key,
         * so getCoordinates must be null-checked before latitude or longitude is read.
         */
        @SerializedName("coordinates")
        @Expose
        private Coordinates coordinates;

        @SerializedName("city")
        @Expose
        private String city;

        @SerializedName("state")
        @Expose
        private String state;

        /**
         * Filled from the JSON key pin_code, whose spelling differs from the field name.
         */
        @SerializedName("pin_code")
        @Expose
        private String pincode;

        @SerializedName("address")
        @Expose
        private String address;

        @SerializedName("can_id")
        @Expose
        private String canId;

        @SerializedName("cust_ref_id")
        @Expose
        private String custRefId;

        @SerializedName("mso_id")
        @Expose
        private String msoId;

        @SerializedName("mso")
        @Expose
        private String mso;

        @SerializedName("stb_no")
        @Expose
        private String stbNo;

        @SerializedName("paypakka_user_id")
        @Expose
        private String paypakkaUserId;

        @SerializedName("user_id")
        @Expose
        private String userId;

        @SerializedName("distributor_ref_id")
        @Expose
        private String distributorRefId;

        @SerializedName("service_type")
        @Expose
        private String serviceType;

        @SerializedName("billing_type")
        @Expose
        private String billingType;

        @SerializedName("service_ref_id")
        @Expose
        private String serviceRefId;

        /**
         * A boxed Double that is null when bill_amount is absent, so unboxing it for arithmetic or
         * formatting needs a null check first.
         */
        @SerializedName("bill_amount")
        @Expose
        private Double billAmount;

        @SerializedName("isp")
        @Expose
        private String isp;

        /**
         * Kept as the raw string from the reply; no date parsing happens here, so its format is
         * whatever the server sends.
         */
        @SerializedName("expired_date")
        @Expose
        private String expiredDate;

        public String getArea() {
            return area;
        }

        public String getCin() {
            return cin;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getName() {
            return name;
        }

        public Coordinates getCoordinates() {
            return coordinates;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getCanId() {
            return canId;
        }

        public String getCustRefId() {
            return custRefId;
        }

        public String getMsoId() {
            return msoId;
        }

        public String getMso() {
            return mso;
        }

        public String getStbNo() {
            return stbNo;
        }

        public String getPaypakkaUserId() {
            return paypakkaUserId;
        }

        public String getUserId() {
            return userId;
        }

        public String getDistributorRefId() {
            return distributorRefId;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getBillingType() {
            return billingType;
        }

        public String getServiceRefId() {
            return serviceRefId;
        }

        public Double getBillAmount() {
            return billAmount;
        }

        public String getIsp() {
            return isp;
        }

        public String getExpiredDate() {
            return expiredDate;
        }

        /**
         * The setters cover only area, cin, email, mobile and name, so a Datum can be edited in
         * place after it arrives while its service, billing and location fields keep the values
         * read from JSON.
         */
        public void setArea(String area) {
            this.area = area;
        }

        public void setCin(String cin) {
            this.cin = cin;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds latitude and longitude as boxed Doubles, each null when its key is missing; as an
     * inner class, each instance is tied to an enclosing CollectionTabResponse.
     */
    public class Coordinates implements Serializable{

        @SerializedName("latitude")
        @Expose
        private Double latitude;

        @SerializedName("longitude")
        @Expose
        private Double longitude;

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }
    }
}
