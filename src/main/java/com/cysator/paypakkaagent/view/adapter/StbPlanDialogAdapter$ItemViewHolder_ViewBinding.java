/*
 * Fills the six views of a StbPlanDialogAdapter row holder (four texts, the checkbox and the
 * background layout) by id and releases them in unbind. The holder's constructor uses mCheckBox
 * right after ButterKnife.bind, so mCheckBox must be set by the time that call returns.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class StbPlanDialogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StbPlanDialogAdapter.ItemViewHolder target;

  @UiThread
  public StbPlanDialogAdapter$ItemViewHolder_ViewBinding(StbPlanDialogAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTxtPlanName = Utils.findRequiredViewAsType(source, R.id.txt_plan_name, "field 'mTxtPlanName'", AppCompatTextView.class);
    target.mTxtPlanPrice = Utils.findRequiredViewAsType(source, R.id.txt_plan_price, "field 'mTxtPlanPrice'", AppCompatTextView.class);
    target.mTxtExpiry = Utils.findRequiredViewAsType(source, R.id.txt_expiry, "field 'mTxtExpiry'", AppCompatTextView.class);
    target.mTxtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'mTxtTotalPrice'", AppCompatTextView.class);
    // The checkbox must be an AppCompatCheckBox and R.id.bac a RelativeLayout, or the lookup
    // throws.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", AppCompatCheckBox.class);
    target.vRowBackground = Utils.findRequiredViewAsType(source, R.id.bac, "field 'vRowBackground'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StbPlanDialogAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target gone first, a repeat unbind throws instead of nulling twice.
    this.target = null;

    target.mTxtPlanName = null;
    target.mTxtPlanPrice = null;
    target.mTxtExpiry = null;
    target.mTxtTotalPrice = null;
    // The holder's checked-change listener stays attached to the checkbox view; only the field is
    // cleared.
    target.mCheckBox = null;
    target.vRowBackground = null;
  }
}
