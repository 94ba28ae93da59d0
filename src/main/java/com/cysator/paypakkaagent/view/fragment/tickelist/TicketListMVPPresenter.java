package com.cysator.paypakkaagent.view.fragment.tickelist;

import com.cysator.paypakkaagent.base.MvpPresenter;

public interface TicketListMVPPresenter<V extends TicketListMVPView> extends MvpPresenter<V> {
    /**
     * Asks for limit tickets of the distributor from start on; a failure reaches the view's
     * onError.
     */
    void callTicketListApi(String distributorRefId, int start, int limit);
}
