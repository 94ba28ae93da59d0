/*
 * Fills and then empties the view fields of a plan card holder. The constructor looks up each id
 * in the row's root view and stores the typed view in the holder. Later, unbind nulls the same
 * fields and drops the holder reference, so it can run only once.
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

public class PlansAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads null here as a sign that the bindings
     * were already cleared.
     */
    private PlansAdapter$ItemViewHolder target;

    /**
     * Each findRequiredViewAsType call throws if the id is missing from source or the view has
     * another type; the quoted field name serves only to build that error message.
     */
    public PlansAdapter$ItemViewHolder_ViewBinding(PlansAdapter$ItemViewHolder target, View source) {
        this.target = target;

        target.txt_planname = Utils.findRequiredViewAsType(source, R.id.txt_planname, "field 'txt_planname'", AppCompatTextView.class);
        target.mLayoutTick = Utils.findRequiredViewAsType(source, R.id.layout_tick, "field 'mLayoutTick'", LinearLayout.class);
        target.crd_plans = Utils.findRequiredViewAsType(source, R.id.card_plans, "field 'crd_plans'", CardView.class);
        target.mTxtSpeed = Utils.findRequiredViewAsType(source, R.id.txt_speed, "field 'mTxtSpeed'", AppCompatTextView.class);
        target.mTxtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'mTxtData'", AppCompatTextView.class);
        target.mTxtTenure = Utils.findRequiredViewAsType(source, R.id.txt_tenure, "field 'mTxtTenure'", AppCompatTextView.class);
        target.mBtnPrice = Utils.findRequiredViewAsType(source, R.id.btn_amt, "field 'mBtnPrice'", AppCompatButton.class);
        target.mLayoutSpeed = Utils.findRequiredViewAsType(source, R.id.lay_speed, "field 'mLayoutSpeed'", LinearLayout.class);
        target.mLayoutData = Utils.findRequiredViewAsType(source, R.id.lay_data, "field 'mLayoutData'", LinearLayout.class);
        target.mLayoutValidity = Utils.findRequiredViewAsType(source, R.id.lay_validity, "field 'mLayoutValidity'", LinearLayout.class);
    }

    public void unbind() {
        PlansAdapter$ItemViewHolder itemViewHolder = this.target;
        if (itemViewHolder != null) {
            // Clearing target first means a second unbind reaches the throw below instead of
            // nulling the fields again.
            this.target = null;

            itemViewHolder.txt_planname = null;
            itemViewHolder.mLayoutTick = null;
            itemViewHolder.crd_plans = null;
            itemViewHolder.mTxtSpeed = null;
            itemViewHolder.mTxtData = null;
            itemViewHolder.mTxtTenure = null;
            itemViewHolder.mBtnPrice = null;
            itemViewHolder.mLayoutSpeed = null;
            itemViewHolder.mLayoutData = null;
            itemViewHolder.mLayoutValidity = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
