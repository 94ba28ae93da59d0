/*
 * Request body that posts one chat message to a ticket, written by Gson under the keys
 * ticket_ref_id, description and created_by.
 */
package com.cysator.paypakkaagent.models.chat;

import com.google.gson.annotations.SerializedName;

public class ChatRequest {

    public ChatRequest(String ticketRefId, String description, String createdBy) {
        mTicketRefId = ticketRefId;
        mDescription = description;
        mCreatedBy = createdBy;
    }

    @SerializedName("ticket_ref_id")
    private String mTicketRefId;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("created_by")
    private String mCreatedBy;
}
