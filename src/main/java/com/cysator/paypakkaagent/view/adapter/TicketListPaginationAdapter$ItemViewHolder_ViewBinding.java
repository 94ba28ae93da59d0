/*
 * Performs the same wiring for the pagination adapter's nested ItemViewHolder. The six row text
 * views are found in the source view by id and stored in the holder, and unbind() nulls them again
 * so the holder no longer keeps the row's views reachable.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class TicketListPaginationAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private TicketListPaginationAdapter.ItemViewHolder target;

    public TicketListPaginationAdapter$ItemViewHolder_ViewBinding(TicketListPaginationAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, so the row layout must
        // contain all six ids as AppCompatTextViews.
        target.mTxtTicketID = Utils.findRequiredViewAsType(source, R.id.txtTicketId, "field 'mTxtTicketID'", AppCompatTextView.class);
        target.mTxtTicketTitle = Utils.findRequiredViewAsType(source, R.id.txtTicketTitle, "field 'mTxtTicketTitle'", AppCompatTextView.class);
        target.mTxtTicketStatus = Utils.findRequiredViewAsType(source, R.id.txtTicketStatus, "field 'mTxtTicketStatus'", AppCompatTextView.class);
        target.mTxtTicketType = Utils.findRequiredViewAsType(source, R.id.txtTicketType, "field 'mTxtTicketType'", AppCompatTextView.class);
        target.mTxtTicketDate = Utils.findRequiredViewAsType(source, R.id.txtTicketDate, "field 'mTxtTicketDate'", AppCompatTextView.class);
        target.vTxtCinNo = Utils.findRequiredViewAsType(source, R.id.txt_cin_no, "field 'vTxtCinNo'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        TicketListPaginationAdapter.ItemViewHolder target = this.target;
        // A binding can be unbound only once, because the second call finds target null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtTicketID = null;
        target.mTxtTicketTitle = null;
        target.mTxtTicketStatus = null;
        target.mTxtTicketType = null;
        target.mTxtTicketDate = null;
        target.vTxtCinNo = null;
    }
}
