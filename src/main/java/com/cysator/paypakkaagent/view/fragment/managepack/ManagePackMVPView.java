package com.cysator.paypakkaagent.view.fragment.managepack;

import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.models.billestimation.BillEstimationResponse;
import com.cysator.paypakkaagent.models.managepack.ManagePackResponse;

import java.util.List;

public interface ManagePackMVPView extends IBaseView {

    /**
     * The distributor's packs, as received from v2/plans/list.
     */
    void onPlanApiSuccess(List<ManagePackResponse> planList);

    void onBillEstimationSucess(BillEstimationResponse billEstimationResponse);
}
