/*
 * Fills the five view fields of PlanDialogAdapter$ItemViewHolder from a row view and nulls them
 * again in unbind(). Each lookup is required, so a missing id or a view of another class throws
 * during construction, and the message names the field.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class PlanDialogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PlanDialogAdapter$ItemViewHolder target;

  public PlanDialogAdapter$ItemViewHolder_ViewBinding(PlanDialogAdapter$ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTxtPlanName = Utils.findRequiredViewAsType(source, R.id.txt_plan_name, "field 'mTxtPlanName'", AppCompatTextView.class);
    target.mTxtPlanPrice = Utils.findRequiredViewAsType(source, R.id.txt_plan_price, "field 'mTxtPlanPrice'", AppCompatTextView.class);
    target.mTxtExpiry = Utils.findRequiredViewAsType(source, R.id.txt_expiry, "field 'mTxtExpiry'", AppCompatTextView.class);
    target.mTxtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'mTxtTotalPrice'", AppCompatTextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    PlanDialogAdapter$ItemViewHolder target = this.target;
    // unbind() works once: the target is read and then set to null, so a second call finds null
    // here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtPlanName = null;
    target.mTxtPlanPrice = null;
    target.mTxtExpiry = null;
    target.mTxtTotalPrice = null;
    target.mCheckBox = null;
  }
}
