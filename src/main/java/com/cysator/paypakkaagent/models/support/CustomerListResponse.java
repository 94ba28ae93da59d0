/*
 * Gson model of a customer search reply: customers under data, each with id, name, user id and its
 * set-top-box services. There are no setters, so values change only through parsing.
 */
package com.cysator.paypakkaagent.models.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Customers matching a search, each with its services.
 */
public class CustomerListResponse extends BaseResponse {

    /**
     * Stays null when the reply has no data key, unlike services below, so callers must check it
     * before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("_id")
        @Expose
        private String id;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("paypakka_user_id")
        @Expose
        private String paypakkaUserId;

        /**
         * Empty, not null, when the key is absent: its size is read unchecked.
         */
        @SerializedName("services")
        @Expose
        private List<Service> services = new ArrayList<>();

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPaypakkaUserId() {
            return paypakkaUserId;
        }

        /**
         * An explicit JSON null for services still replaces the empty list with null, because Gson
         * writes null into object fields.
         */
        public List<Service> getServices() {
            return services;
        }
    }

    /**
     * One of a customer's services; stbNo is a single String here, unlike the list in the
     * collection model's customer record.
     */
    public static class Service {

        @SerializedName("_id")
        @Expose
        private String id;

        @SerializedName("stb_no")
        @Expose
        private String stbNo;

        @SerializedName("user_id")
        @Expose
        private String userId;

        public String getId() {
            return id;
        }

        public String getStbNo() {
            return stbNo;
        }

        public String getUserId() {
            return userId;
        }
    }
}
