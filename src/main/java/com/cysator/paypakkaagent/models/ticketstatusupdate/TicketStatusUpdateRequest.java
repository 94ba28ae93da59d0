package com.cysator.paypakkaagent.models.ticketstatusupdate;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the ticket status PUT; the ticket is named by its _id, under the key ChatRequest uses.
 */
public class TicketStatusUpdateRequest {

    public TicketStatusUpdateRequest(String ticketRefId, String status) {
        mTicketRefId = ticketRefId;
        mStatus = status;
    }

    @SerializedName("ticket_ref_id")
    private String mTicketRefId;

    @SerializedName("status")
    private String mStatus;
}
