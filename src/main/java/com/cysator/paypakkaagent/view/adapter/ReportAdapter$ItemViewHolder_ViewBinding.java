/*
 * Connects the six view fields of ReportAdapter.ItemViewHolder to the report row layout and later
 * releases them. ButterKnife.bind in that holder's constructor finds this class by the holder's
 * binary name plus _ViewBinding, so the class name must keep the $ form.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class ReportAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private ReportAdapter.ItemViewHolder target;


    /**
     * A missing id or a wrong view type makes the lookup throw.
     */
    public ReportAdapter$ItemViewHolder_ViewBinding(ReportAdapter.ItemViewHolder target, View source) {
        this.target = target;
        target.mTxtCustomerName = Utils.findRequiredViewAsType(source, R.id.txt_cust_name, "field 'mTxtCustomerName'", AppCompatTextView.class);
        target.mTxtMobileNo = Utils.findRequiredViewAsType(source, R.id.txt_cust_mobno, "field 'mTxtMobileNo'", AppCompatTextView.class);
        target.mTxtBillAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'mTxtBillAmount'", AppCompatTextView.class);
        target.mTxtCollectedDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtCollectedDate'", AppCompatTextView.class);
        // vTxtPrint must be set here before the holder's constructor attaches its print click
        // listener to it.
        target.vTxtPrint = Utils.findRequiredViewAsType(source, R.id.print_report, "field 'vTxtPrint'", AppCompatTextView.class);

        target.vTxtCinNo = Utils.findRequiredViewAsType(source, R.id.txt_cin, "field 'vTxtCinNo'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ReportAdapter.ItemViewHolder itemViewHolder = this.target;
        if (itemViewHolder != null) {
            // Target is cleared first so that a second unbind throws rather than repeating the
            // work.
            this.target = null;
            itemViewHolder.mTxtCustomerName = null;
            itemViewHolder.mTxtMobileNo = null;
            itemViewHolder.mTxtBillAmount = null;
            itemViewHolder.mTxtCollectedDate = null;
            itemViewHolder.vTxtPrint = null;

            itemViewHolder.vTxtCinNo = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
