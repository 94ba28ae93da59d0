package com.cysator.paypakkaagent.view.fragment.tickelist;

import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.models.ticketlist.TicketListResponse;

public interface TicketListMVPView extends IBaseView {
    /**
     * Called on the main thread, only while the view is attached.
     */
    void onTicketListApiSuccess(TicketListResponse response);
}
