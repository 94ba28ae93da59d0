/*
 * Declares the view fields of a plan dialog row, each tied by @BindView to a resource id: plan
 * name, plan price, expiry, total price and a check box.
 * PlanDialogAdapter$ItemViewHolder_ViewBinding fills these fields from a row view and clears them
 * again.
 */
package com.cysator.paypakkaagent.view.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseViewHolder;

public class PlanDialogAdapter$ItemViewHolder extends BaseViewHolder {

    @BindView(R.id.txt_plan_name)
    AppCompatTextView mTxtPlanName;

    @BindView(R.id.txt_plan_price)
    AppCompatTextView mTxtPlanPrice;

    @BindView(R.id.txt_expiry)
    AppCompatTextView mTxtExpiry;

    @BindView(R.id.txt_total_price)
    AppCompatTextView mTxtTotalPrice;
    @BindView(R.id.check_box)
    AppCompatCheckBox mCheckBox;

    protected PlanDialogAdapter$ItemViewHolder() {
        super(null);
    }

    protected void clear() {
        throw new AbstractMethodError();
    }
}
