package com.cysator.paypakkaagent.view.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.cysator.paypakkaagent.base.BaseViewHolder;

/**
 * Holder for an internet plan row with name, price, expiry and a check box, filled by the matching
 * ViewBinding class.
 */
public class InternetPlanDialogAdapter$ItemViewHolder extends BaseViewHolder {
    @BindView
    AppCompatTextView mTxtPlanName;
    @BindView
    AppCompatTextView mTxtPlanPrice;
    @BindView
    AppCompatTextView mTxtExpiry;
    @BindView
    AppCompatCheckBox mCheckBox;

    @Override
    protected void clear() {
        throw new AbstractMethodError();
    }

    protected InternetPlanDialogAdapter$ItemViewHolder() {
        super(null);
    }
}
