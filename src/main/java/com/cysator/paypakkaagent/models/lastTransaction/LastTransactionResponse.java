/*
 * Receives a page of transaction records for a service: a data list plus start, limit and
 * total_count values from the reply. Each Datum maps one stored transaction with its amounts,
 * identifiers, payment type, sync retry count and timestamps. Callers read only the list, and from
 * each entry only the collected amount and the creation time.
 */
package com.cysator.paypakkaagent.models.lastTransaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class LastTransactionResponse extends BaseResponse implements Serializable {

    @SerializedName("start")
    @Expose
    private Integer start;

    /**
     * Null, not empty, when the reply lacks a "data" key; getData returns this same list object,
     * so changes made through it change this response.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    @SerializedName("total_count")
    @Expose
    private Integer totalCount;

    @SerializedName("limit")
    @Expose
    private Integer limit;

    public List<Datum> getData() {
        return data;
    }

    /**
     * A non-static inner class, so each Datum carries a hidden reference to its enclosing
     * LastTransactionResponse.
     */
    public class Datum implements Serializable{

        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("emp_ref_id")
        @Expose
        private String empRefId;
        @SerializedName("distributor_ref_id")
        @Expose
        private String distributorRefId;
        @SerializedName("cust_ref_id")
        @Expose
        private String custRefId;
        @SerializedName("service_ref_id")
        @Expose
        private String serviceRefId;
        /**
         * cust_plan_ref_id arrives as a JSON array and is read as a list of id strings; null when
         * absent.
         */
        @SerializedName("cust_plan_ref_id")
        @Expose
        private List<String> custPlanRefId = null;
        @SerializedName("collection_amount")
        @Expose
        private Double collectionAmount;
        @SerializedName("bill_amount")
        @Expose
        private Double billAmount;
        @SerializedName("plan_amount")
        @Expose
        private Double planAmount;
        @SerializedName("balance_amount")
        @Expose
        private Double balanceAmount;
        @SerializedName("discount_amount")
        @Expose
        private Double discountAmount;
        @SerializedName("tax")
        @Expose
        private Double tax;
        @SerializedName("transaction_charge_amount")
        @Expose
        private Double transactionChargeAmount;
        @SerializedName("network_capacity_fee")
        @Expose
        private Double networkCapacityFee;
        @SerializedName("pre_balance")
        @Expose
        private Double preBalance;
        @SerializedName("maintenance_amount")
        @Expose
        private Double maintenanceAmount;
        @SerializedName("payment_type")
        @Expose
        private String paymentType;
        @SerializedName("transaction_id")
        @Expose
        private String transactionId;
        @SerializedName("sync_retry_count")
        @Expose
        private Integer syncRetryCount;
        /**
         * The JSON keys _id and __v are mapped to the Java names id and v.
         */
        @SerializedName("_id")
        @Expose
        private String id;
        /**
         * Timestamps are kept as the raw strings from the reply, and getCreatedAt returns them
         * unparsed.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        @SerializedName("__v")
        @Expose
        private Integer v;

        /**
         * Null when collection_amount is absent, so a caller adding up amounts must check for null
         * before unboxing.
         */
        public Double getCollectionAmount() {
            return collectionAmount;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
