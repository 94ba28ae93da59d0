/*
 * Reply to a ticket status update, carrying only the base response fields.
 */
package com.cysator.paypakkaagent.models.ticketstatusupdate;

import com.cysator.paypakkaagent.base.BaseResponse;

public class TicketStatusUpdateResponse extends BaseResponse {
}
