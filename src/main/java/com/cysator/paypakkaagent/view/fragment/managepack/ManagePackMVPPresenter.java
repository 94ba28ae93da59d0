package com.cysator.paypakkaagent.view.fragment.managepack;

import com.cysator.paypakkaagent.base.MvpPresenter;
import com.cysator.paypakkaagent.models.billestimation.BillestimationRequest;
import com.cysator.paypakkaagent.models.managepack.ManagePackRequest;

public interface ManagePackMVPPresenter<V extends ManagePackMVPView> extends MvpPresenter<V> {

    void callPlansApi(ManagePackRequest request);

    void callBillEstimation(BillestimationRequest request);
}
