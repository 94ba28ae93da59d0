/*
 * Gson fills one page of tickets from the JSON reply: each Datum row nests a Customer, whose
 * Services holds stb_no and user_id, and the row's own list of Comment replies. Every getter
 * returns the parsed value as it is, with no defaults or conversion, so anything the reply leaves
 * out comes back null, the lists included. The start, limit and total_count numbers come back
 * alongside the rows.
 */
package com.cysator.paypakkaagent.models.ticketlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of service tickets from v2/cust/ticket/list. Rows are static nested and Serializable,
 * so a single ticket can be handed to the details screen in a Bundle.
 */
public class TicketListResponse extends BaseResponse {

    /**
     * Null, not empty, when the reply has no "data" key or sends null; unlike
     * ChatResponse.comments there is no empty-list default here.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    /**
     * Boxed Integer, so a reply without the key leaves it null, and unboxing it into an int then
     * throws NullPointerException.
     */
    @SerializedName("start")
    @Expose
    private Integer start;

    @SerializedName("limit")
    @Expose
    private Integer limit;

    /**
     * total_count exactly as sent; null when absent, so check it before any arithmetic or
     * comparison with the rows already held.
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

    public Integer getLimit() {
        return limit;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * Every field is kept as a JSON string, created_at included, so no date parsing happens here;
     * the whole row serializes because Customer, Services and Comment implement Serializable too
     * and Gson fills List fields with an ArrayList.
     */
    public static class Datum implements Serializable {

        /**
         * The server's _id, a separate key from ticket_id below; the two are read independently
         * and need not match.
         */
        @SerializedName("_id")
        @Expose
        private String id;

        @SerializedName("ticket_id")
        @Expose
        private String ticketId;

        @SerializedName("type")
        @Expose
        private String type;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("status")
        @Expose
        private String status;

        @SerializedName("priority")
        @Expose
        private String priority;

        @SerializedName("created_at")
        @Expose
        private String createdAt;

        @SerializedName("customer")
        @Expose
        private Customer customer;

        /**
         * Null when the reply omits "comments", so check before iterating; no empty-list default
         * is set.
         */
        @SerializedName("comments")
        @Expose
        private List<Comment> comments = null;

        public String getId() {
            return id;
        }

        public String getTicketId() {
            return ticketId;
        }

        public String getType() {
            return type;
        }

        public String getDescription() {
            return description;
        }

        public String getStatus() {
            return status;
        }

        public String getPriority() {
            return priority;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Customer getCustomer() {
            return customer;
        }

        public List<Comment> getComments() {
            return comments;
        }
    }

    /**
     * The ticket's customer, with the one service the ticket is about under "services".
     */
    public static class Customer implements Serializable {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("cin")
        @Expose
        private String cin;

        @SerializedName("area")
        @Expose
        private String area;

        @SerializedName("mobile_no")
        @Expose
        private String mobileNo;

        /**
         * Read as a single object, not an array, so only one Services entry can come through per
         * customer.
         */
        @SerializedName("services")
        @Expose
        private Services services;

        public String getName() {
            return name;
        }

        public String getCin() {
            return cin;
        }

        public String getArea() {
            return area;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public Services getServices() {
            return services;
        }
    }

    public static class Services implements Serializable {

        @SerializedName("stb_no")
        @Expose
        private String stbNo;

        @SerializedName("user_id")
        @Expose
        private String userId;

        public String getStbNo() {
            return stbNo;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * One reply on a ticket; also the element of ChatResponse.
     */
    public static class Comment implements Serializable {

        /**
         * The reply's own _id, separate from the ticket's _id in Datum.
         */
        @SerializedName("_id")
        @Expose
        private String id;

        @SerializedName("created_at")
        @Expose
        private String createdAt;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("created_by")
        @Expose
        private String createdBy;

        public String getId() {
            return id;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDescription() {
            return description;
        }

        public String getCreatedBy() {
            return createdBy;
        }
    }
}
