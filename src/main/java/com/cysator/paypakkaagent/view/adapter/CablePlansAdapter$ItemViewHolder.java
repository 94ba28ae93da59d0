/*
 * Holds the views of one cable plan card: its text fields, tick layout, card and price button. The
 * matching binding class fills them, not the constructor, which passes no item view to its base.
 */
package com.cysator.paypakkaagent.view.adapter;

import com.cysator.paypakkaagent.R;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.cysator.paypakkaagent.base.BaseViewHolder;

public class CablePlansAdapter$ItemViewHolder extends BaseViewHolder {
    protected CablePlansAdapter$ItemViewHolder() {
        super(null);
    }

    @BindView(R.id.txt_planname)
    AppCompatTextView txt_planname;
    @BindView(R.id.layout_tick)
    LinearLayout mLayoutTick;
    @BindView(R.id.card_plans)
    CardView crd_plans;
    @BindView(R.id.txt_speed)
    AppCompatTextView mTxtSpeed;
    @BindView(R.id.txt_data)
    AppCompatTextView mTxtData;
    @BindView(R.id.txt_tenure)
    AppCompatTextView mTxtTenure;
    @BindView(R.id.btn_amt)
    AppCompatButton mBtnPrice;

    protected void clear() {
        throw new AbstractMethodError();
    }
}
