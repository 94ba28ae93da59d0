package com.cysator.paypakkaagent.view.fragment.Connection;

import android.content.Context;
import android.net.Uri;

import com.cysator.paypakkaagent.base.MvpPresenter;
import com.cysator.paypakkaagent.models.Connetion.ConnectionRequest;

public interface ConnectionMVPPresenter<V extends ConnectionMVPView> extends MvpPresenter<V> {

    /**
     * Answers with onValidationFailure, or onValidationSuccess with the same values in the same
     * order.
     */
    void validateInformation(String name, String dob, String gender, String address, String area,
                             String city, String state, String pincode, String mobile,
                             String email, String distributorRefId, String cin);

    void validateStbInformation(String mso, String msoId, String canId, String stbNo,
                                String stbCharge, String installCharge);

    void validateStbInternetInformation(String isp, String userId, String deviceCharge,
                                        String installCharge, String ipAddress);

    void callCustomerAreaList();

    void callMsoListApi(String distributorRefId);

    void callConnection(ConnectionRequest request);

    /**
     * Uploads the image behind uri as the document docType of the customer custRefId.
     */
    void callUploadDocApi(Context context, Uri uri, String custRefId, String docType);
}
