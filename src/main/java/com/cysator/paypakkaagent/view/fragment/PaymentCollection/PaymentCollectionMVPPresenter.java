/*
 * Declares what a payment collection view can ask its presenter to do. It can validate entered
 * contact details and fetch an area list. It can also run profile update, bill estimation, last
 * transaction, plan list and prepaid payment calls, each given a built request object.
 */
package com.cysator.paypakkaagent.view.fragment.PaymentCollection;

import com.cysator.paypakkaagent.base.MvpPresenter;
import com.cysator.paypakkaagent.models.billestimation.BillestimationRequest;
import com.cysator.paypakkaagent.models.lastTransaction.LastTransactionRequest;
import com.cysator.paypakkaagent.models.profileupdate.UpdateProfileRequest;
import com.cysator.paypakkaagent.models.stb.StbPlanRequest;
import com.cysator.paypakkaagent.models.updatepayment.PrepaidPaymentRequest;

/**
 * The bound ties the presenter to views implementing PaymentCollectionMVPView, the type the
 * fragment's injector supplies.
 */
public interface PaymentCollectionMVPPresenter<V extends PaymentCollectionMVPView> extends MvpPresenter<V> {
    void validateInformation(String name, String area, String mobile, String email, String cin);

    void callCustomerAreaList();

    void callUpdateProfileApi(UpdateProfileRequest body);

    void callBillEstimation(BillestimationRequest request);

    void callLastTransactionApi(LastTransactionRequest request);

    void callStbPlanListApi(StbPlanRequest request);

    void callPrePaidPaymentApi(PrepaidPaymentRequest request);
}
