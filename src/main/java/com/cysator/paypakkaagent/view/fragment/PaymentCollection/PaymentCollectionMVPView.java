package com.cysator.paypakkaagent.view.fragment.PaymentCollection;

import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.models.billestimation.BillEstimationResponse;
import com.cysator.paypakkaagent.models.lastTransaction.LastTransactionResponse;
import com.cysator.paypakkaagent.models.profileupdate.UpdateProfileResponse;
import com.cysator.paypakkaagent.models.stb.StbPlanListResponse;
import com.cysator.paypakkaagent.models.updatepayment.UpdatePaymentResponse;
import com.google.gson.JsonArray;

import java.util.List;

/**
 * Callbacks of PaymentCollectionPresenter. Each has an empty default body, so a view that uses
 * only some of them (InternetPlanSelectionFragment uses none) need not declare the rest.
 */
public interface PaymentCollectionMVPView extends IBaseView {

    default void onBillEstimationSucess(BillEstimationResponse response) {
    }

    default void onCustomerAreaListApiSucess(JsonArray response) {
    }

    default void onLastTransactionApiResponse(LastTransactionResponse response) {
    }

    default void onStbPlanListApiSuccess(List<StbPlanListResponse> response) {
    }

    default void onUpdatePaymentSuccess(UpdatePaymentResponse response) {
    }

    default void onUpdateProfileApiSuccess(UpdateProfileResponse response) {
    }

    default void onValidationError(String message) {
    }

    /**
     * Receives the fields in the order validateInformation was given them: name, area, mobile,
     * email, cin.
     */
    default void onValidationSuccess(String name, String area, String mobile, String email, String cin) {
    }
}
