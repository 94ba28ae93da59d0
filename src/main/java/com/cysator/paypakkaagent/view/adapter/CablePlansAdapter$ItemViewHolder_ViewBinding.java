/*
 * Connects the seven views of a cable plan card to its holder. The constructor looks each view up
 * by id and casts it to the field's type, and unbind nulls them all, after which the binding
 * cannot be used again.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class CablePlansAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private CablePlansAdapter$ItemViewHolder target;

    public CablePlansAdapter$ItemViewHolder_ViewBinding(CablePlansAdapter$ItemViewHolder target, View source) {
        // Every lookup is required, so a layout that lacks any of the seven ids, or holds one with
        // the wrong type, makes construction throw with the field's name in the message.
        this.target = target;

        target.txt_planname = Utils.findRequiredViewAsType(source, R.id.txt_planname, "field 'txt_planname'", AppCompatTextView.class);
        target.mLayoutTick = Utils.findRequiredViewAsType(source, R.id.layout_tick, "field 'mLayoutTick'", LinearLayout.class);
        target.crd_plans = Utils.findRequiredViewAsType(source, R.id.card_plans, "field 'crd_plans'", CardView.class);
        target.mTxtSpeed = Utils.findRequiredViewAsType(source, R.id.txt_speed, "field 'mTxtSpeed'", AppCompatTextView.class);
        target.mTxtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'mTxtData'", AppCompatTextView.class);
        target.mTxtTenure = Utils.findRequiredViewAsType(source, R.id.txt_tenure, "field 'mTxtTenure'", AppCompatTextView.class);
        target.mBtnPrice = Utils.findRequiredViewAsType(source, R.id.btn_amt, "field 'mBtnPrice'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        CablePlansAdapter$ItemViewHolder target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_planname = null;
        target.mLayoutTick = null;
        target.crd_plans = null;
        target.mTxtSpeed = null;
        target.mTxtData = null;
        target.mTxtTenure = null;
        target.mBtnPrice = null;
    }
}
