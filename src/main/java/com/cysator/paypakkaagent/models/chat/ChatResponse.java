package com.cysator.paypakkaagent.models.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cysator.paypakkaagent.base.BaseResponse;
import com.cysator.paypakkaagent.models.ticketlist.TicketListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to a ticket comment: the ticket's whole conversation after the new comment.
 */
public class ChatResponse extends BaseResponse {

    @SerializedName("comments")
    @Expose
    private List<TicketListResponse.Comment> comments = new ArrayList<>();

    public List<TicketListResponse.Comment> getComments() {
        return comments;
    }
}
