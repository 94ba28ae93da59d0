/*
 * Holds the mso and isp name lists returned by the server, read by Gson and given back through two
 * getters.
 */
package com.cysator.paypakkaagent.models.msolist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

import java.util.List;

public class MsoListResponse extends BaseResponse {

    /**
     * Each list stays null when its key is missing from the JSON.
     */
    @SerializedName("mso")
    @Expose
    private List<String> mso = null;
    @SerializedName("isp")
    @Expose
    private List<String> isp = null;

    public List<String> getIsp() {
        return isp;
    }

    public List<String> getMso() {
        return mso;
    }
}
