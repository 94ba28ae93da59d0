package com.cysator.paypakkaagent.view.adapter;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.cysator.paypakkaagent.base.BaseViewHolder;

/**
 * Holder fields for a plan card: name, tick layout, card, speed, data, tenure and price button.
 * They are filled in by its view binding.
 */
public class CablePlansAdapter$ItemViewHolder extends BaseViewHolder {
    protected CablePlansAdapter$ItemViewHolder() {
        super(null);
    }

    @BindView
    AppCompatTextView txt_planname;
    @BindView
    LinearLayout mLayoutTick;
    @BindView
    CardView crd_plans;
    @BindView
    AppCompatTextView mTxtSpeed;
    @BindView
    AppCompatTextView mTxtData;
    @BindView
    AppCompatTextView mTxtTenure;
    @BindView
    AppCompatButton mBtnPrice;

    /**
     * Calling clear() on this class throws AbstractMethodError, so a usable holder must supply its
     * own.
     */
    protected void clear() {
        throw new AbstractMethodError();
    }
}
