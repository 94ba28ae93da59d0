package com.cysator.paypakkaagent.view.fragment.support;

import com.cysator.paypakkaagent.base.MvpPresenter;
import com.cysator.paypakkaagent.models.support.CustomerListRequest;
import com.cysator.paypakkaagent.models.support.SupportRequest;

public interface SupportMVPPresenter<V extends SupportMVPView> extends MvpPresenter<V> {

    void callCreateTicketApi(SupportRequest supportRequest);

    /**
     * Called on the main thread (the fragment posts the debounced search there); the result
     * arrives on the main thread.
     */
    void callCustomerListApi(CustomerListRequest customerListRequest);
}
