package com.cysator.paypakkaagent.view.fragment.TicketDetails;

import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.models.chat.ChatResponse;
import com.cysator.paypakkaagent.models.ticketstatusupdate.TicketStatusUpdateResponse;

public interface TicketDetailsMVPView extends IBaseView {

    void onTicketUpdateApiSuccess(TicketStatusUpdateResponse body);

    void onChatSuccessResponse(ChatResponse body);

    /**
     * The reply passed validation; an empty reply goes to onError instead.
     */
    void onValidationSuccess(String message);
}
