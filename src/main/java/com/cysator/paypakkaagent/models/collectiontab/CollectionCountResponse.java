/*
 * Holds four counts read from a JSON reply under the keys expiring_today, expiring_tomorrow, paid
 * and unpaid, on top of whatever BaseResponse declares.
 */
package com.cysator.paypakkaagent.models.collectiontab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

public class CollectionCountResponse extends BaseResponse {

    /**
     * Each count is a boxed Integer, so a key missing from the reply leaves null, and unboxing a
     * getter's result into an int then throws NullPointerException.
     */
    @SerializedName("expiring_today")
    @Expose
    private Integer expiringToday;
    @SerializedName("expiring_tomorrow")
    @Expose
    private Integer expiringTomorrow;
    @SerializedName("paid")
    @Expose
    private Integer paid;
    @SerializedName("unpaid")
    @Expose
    private Integer unpaid;

    public Integer getExpiringToday() {
        return expiringToday;
    }

    public Integer getExpiringTomorrow() {
        return expiringTomorrow;
    }

    public Integer getPaid() {
        return paid;
    }

    public Integer getUnpaid() {
        return unpaid;
    }

}
