/*
 * Declares a row holder with six text views whose ids match those of a ticket row. The companion
 * binding class fills and clears these fields, and this holder passes null as its item view to the
 * base class.
 */
package com.cysator.paypakkaagent.view.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseViewHolder;

public class TicketListAdapter$ItemViewHolder extends BaseViewHolder {

    @BindView(R.id.txtTicketId)
    AppCompatTextView mTxtTicketID;
    @BindView(R.id.txtTicketTitle)
    AppCompatTextView mTxtTicketTitle;
    @BindView(R.id.txtTicketStatus)
    AppCompatTextView mTxtTicketStatus;
    @BindView(R.id.txtTicketType)
    AppCompatTextView mTxtTicketType;
    @BindView(R.id.txtTicketDate)
    AppCompatTextView mTxtTicketDate;
    @BindView(R.id.txt_cin_no)
    AppCompatTextView vTxtCinNo;

    protected TicketListAdapter$ItemViewHolder() {
        super(null);
    }

    @Override
    protected void clear() {
        throw new AbstractMethodError();
    }
}
