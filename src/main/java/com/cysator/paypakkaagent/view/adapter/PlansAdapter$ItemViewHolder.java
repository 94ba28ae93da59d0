/*
 * Holds the views of one plan card: each annotated field names a layout id, and the companion
 * _ViewBinding class assigns the matching view to it. The fields are package-private because that
 * binding class, in the same package, writes them directly.
 */
package com.cysator.paypakkaagent.view.adapter;

import com.cysator.paypakkaagent.R;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.cysator.paypakkaagent.base.BaseViewHolder;

public class PlansAdapter$ItemViewHolder extends BaseViewHolder {
    @BindView(R.id.card_plans)
    CardView crd_plans;
    @BindView(R.id.lay_data)
    LinearLayout mLayoutData;
    @BindView(R.id.lay_speed)
    LinearLayout mLayoutSpeed;
    @BindView(R.id.layout_tick)
    LinearLayout mLayoutTick;
    @BindView(R.id.lay_validity)
    LinearLayout mLayoutValidity;
    @BindView(R.id.txt_data)
    AppCompatTextView mTxtData;
    @BindView(R.id.txt_speed)
    AppCompatTextView mTxtSpeed;
    @BindView(R.id.txt_tenure)
    AppCompatTextView mTxtTenure;
    @BindView(R.id.txt_planname)
    AppCompatTextView txt_planname;
    /**
     * The price sits on a button rather than a text view, so its binding casts it to
     * AppCompatButton.
     */
    @BindView(R.id.btn_amt)
    AppCompatButton mBtnPrice;

    protected void clear() {
        throw new AbstractMethodError();
    }

    protected PlansAdapter$ItemViewHolder() {
        super(null);
    }
}
