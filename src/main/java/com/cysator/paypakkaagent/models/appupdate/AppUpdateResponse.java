/*
 * Reply to an app version check carrying three flags: force update, maintenance and update
 * available. Gson reads them on top of BaseResponse.
 */
package com.cysator.paypakkaagent.models.appupdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;

public class AppUpdateResponse extends BaseResponse {

    /**
     * The flags are Boolean objects that are null when a key is missing, so unboxing one in a
     * condition throws NullPointerException unless it is checked first.
     */
    @SerializedName("force_update")
    @Expose
    private Boolean forceUpdate;
    @SerializedName("under_maintenance")
    @Expose
    private Boolean underMaintenance;
    @SerializedName("update_available")
    @Expose
    private Boolean updateAvailable;

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public Boolean getUnderMaintenance() {
        return underMaintenance;
    }

    public Boolean getUpdateAvailable() {
        return updateAvailable;
    }
}
