package com.cysator.paypakkaagent.view.fragment.support;

import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.models.support.CustomerListResponse;
import com.cysator.paypakkaagent.models.support.SupportResponse;

public interface SupportMVPView extends IBaseView {

    void onCreateTicketApiSuccess(SupportResponse response);

    void onCustomerListApiSuccess(CustomerListResponse response);
}
