package com.cysator.paypakkaagent.view.adapter;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.cysator.paypakkaagent.base.BaseViewHolder;

/**
 * Row holder for a plan card. Its view fields are filled by
 * PlansAdapter$ItemViewHolder_ViewBinding and set back to null by its unbind.
 */
public class PlansAdapter$ItemViewHolder extends BaseViewHolder {
    @BindView
    CardView crd_plans;
    @BindView
    LinearLayout mLayoutData;
    @BindView
    LinearLayout mLayoutSpeed;
    @BindView
    LinearLayout mLayoutTick;
    @BindView
    LinearLayout mLayoutValidity;
    @BindView
    AppCompatTextView mTxtData;
    @BindView
    AppCompatTextView mTxtSpeed;
    @BindView
    AppCompatTextView mTxtTenure;
    @BindView
    AppCompatTextView txt_planname;
    @BindView
    AppCompatButton mBtnPrice;

    protected void clear() {
        throw new AbstractMethodError();
    }

    protected PlansAdapter$ItemViewHolder() {
        super(null);
    }
}
