/*
 * Wires a TicketListAdapter$ItemViewHolder to its row layout. The constructor looks up each of the
 * six ids in the given view and stores the result in the holder's matching field, and unbind()
 * later drops those references. Construction comes first, and unbind() may run only once per
 * binding.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class TicketListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private TicketListAdapter$ItemViewHolder target;

    public TicketListAdapter$ItemViewHolder_ViewBinding(TicketListAdapter$ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source view or the view found is not an
        // AppCompatTextView, and the quoted field name appears in the message.
        target.mTxtTicketID = Utils.findRequiredViewAsType(source, R.id.txtTicketId, "field 'mTxtTicketID'", AppCompatTextView.class);
        target.mTxtTicketTitle = Utils.findRequiredViewAsType(source, R.id.txtTicketTitle, "field 'mTxtTicketTitle'", AppCompatTextView.class);
        target.mTxtTicketStatus = Utils.findRequiredViewAsType(source, R.id.txtTicketStatus, "field 'mTxtTicketStatus'", AppCompatTextView.class);
        target.mTxtTicketType = Utils.findRequiredViewAsType(source, R.id.txtTicketType, "field 'mTxtTicketType'", AppCompatTextView.class);
        target.mTxtTicketDate = Utils.findRequiredViewAsType(source, R.id.txtTicketDate, "field 'mTxtTicketDate'", AppCompatTextView.class);
        target.vTxtCinNo = Utils.findRequiredViewAsType(source, R.id.txt_cin_no, "field 'vTxtCinNo'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        TicketListAdapter$ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind() fail the null check above.
        this.target = null;

        target.mTxtTicketID = null;
        target.mTxtTicketTitle = null;
        target.mTxtTicketStatus = null;
        target.mTxtTicketType = null;
        target.mTxtTicketDate = null;
        target.vTxtCinNo = null;
    }
}
