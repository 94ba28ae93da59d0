package com.cysator.paypakkaagent.view.fragment.TicketDetails;

import com.cysator.paypakkaagent.base.MvpPresenter;
import com.cysator.paypakkaagent.models.chat.ChatRequest;
import com.cysator.paypakkaagent.models.ticketstatusupdate.TicketStatusUpdateRequest;

public interface TicketDetailsMVPPresenter<V extends TicketDetailsMVPView> extends MvpPresenter<V> {

    void validateInformation(String reply);

    void callChatApi(ChatRequest chatRequest);

    void callTicketUpdateApi(TicketStatusUpdateRequest ticketStatusUpdateRequest);
}
