/*
 * Binds and clears the four widgets of InternetPlanDialogAdapter$ItemViewHolder. The constructor
 * resolves txt_plan_name, txt_plan_price, txt_expiry and check_box under the source view, throwing
 * if one is missing or of the wrong type. unbind sets them and the stored target to null and
 * throws IllegalStateException when run a second time.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class InternetPlanDialogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private InternetPlanDialogAdapter$ItemViewHolder target;

    public InternetPlanDialogAdapter$ItemViewHolder_ViewBinding(InternetPlanDialogAdapter$ItemViewHolder target, View source) {
        this.target = target;

        target.mTxtPlanName = Utils.findRequiredViewAsType(source, R.id.txt_plan_name, "field 'mTxtPlanName'", AppCompatTextView.class);
        target.mTxtPlanPrice = Utils.findRequiredViewAsType(source, R.id.txt_plan_price, "field 'mTxtPlanPrice'", AppCompatTextView.class);
        target.mTxtExpiry = Utils.findRequiredViewAsType(source, R.id.txt_expiry, "field 'mTxtExpiry'", AppCompatTextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        InternetPlanDialogAdapter$ItemViewHolder target = this.target;
        // The target doubles as the cleared flag: it is non-null only between construction and the
        // first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtPlanName = null;
        target.mTxtPlanPrice = null;
        target.mTxtExpiry = null;
        target.mCheckBox = null;
    }
}
