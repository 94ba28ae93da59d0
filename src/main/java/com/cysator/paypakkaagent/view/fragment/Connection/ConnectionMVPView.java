package com.cysator.paypakkaagent.view.fragment.Connection;

import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.models.Connetion.ConnectionResponse;
import com.cysator.paypakkaagent.models.UploadDoc.UploadDocResponse;
import com.cysator.paypakkaagent.models.msolist.MsoListResponse;
import com.google.gson.JsonArray;

/**
 * Callbacks of the three new-connection screens. All are called on the main thread, only while
 * the view is attached.
 */
public interface ConnectionMVPView extends IBaseView {

    void onConnectionCreationApiSucess(ConnectionResponse response);

    void onCustomerAreaListApiSucess(JsonArray response);

    void onMsoListResponse(MsoListResponse response);

    void onResponse(UploadDocResponse response);

    void onValidationFailure(String message);

    /**
     * Cable: (mso, msoId, canId, stbNo, stbCharge, installCharge, ""). Internet: (isp, "", "",
     * userId, deviceCharge, installCharge, ipAddress).
     */
    void onValidationStbSuccess(String mso, String msoId, String canId, String stbNo,
                                String stbCharges, String installCharge, String ipAddress);

    /**
     * Receives the values in the order validateInformation took them.
     */
    void onValidationSuccess(String name, String dob, String gender, String address, String area,
                             String city, String state, String pincode, String mobile,
                             String email, String distributorRefId, String cin);
}
