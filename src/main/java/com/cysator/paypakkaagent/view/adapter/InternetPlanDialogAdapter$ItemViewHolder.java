/*
 * Declares the plan name, price and expiry text views and the selection check box of an internet
 * plan row, which InternetPlanDialogAdapter$ItemViewHolder_ViewBinding fills from their layout
 * ids.
 */
package com.cysator.paypakkaagent.view.adapter;

import com.cysator.paypakkaagent.R;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.cysator.paypakkaagent.base.BaseViewHolder;

public class InternetPlanDialogAdapter$ItemViewHolder extends BaseViewHolder {
    @BindView(R.id.txt_plan_name)
    AppCompatTextView mTxtPlanName;
    @BindView(R.id.txt_plan_price)
    AppCompatTextView mTxtPlanPrice;
    @BindView(R.id.txt_expiry)
    AppCompatTextView mTxtExpiry;
    @BindView(R.id.check_box)
    AppCompatCheckBox mCheckBox;

    /**
     * clear only throws AbstractMethodError here, so nothing may call it on this class.
     */
    @Override
    protected void clear() {
        throw new AbstractMethodError();
    }

    protected InternetPlanDialogAdapter$ItemViewHolder() {
        super(null);
    }
}
