/*
 * Fills the four plan-row text views of an StbPlanAdapter$ItemViewHolder from a row view and
 * clears them in unbind. Each lookup needs its id present and of type AppCompatTextView; otherwise
 * construction stops with an exception at that field and the later fields stay unset.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class StbPlanAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StbPlanAdapter$ItemViewHolder target;

  @UiThread
  public StbPlanAdapter$ItemViewHolder_ViewBinding(StbPlanAdapter$ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTxtPlanName = Utils.findRequiredViewAsType(source, R.id.txt_planname, "field 'mTxtPlanName'", AppCompatTextView.class);
    target.mTxtExpiry = Utils.findRequiredViewAsType(source, R.id.txt_expiry, "field 'mTxtExpiry'", AppCompatTextView.class);
    target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_amt, "field 'mTxtPrice'", AppCompatTextView.class);
    target.mTxtPackType = Utils.findRequiredViewAsType(source, R.id.txt_pack_type, "field 'mTxtPackType'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StbPlanAdapter$ItemViewHolder target = this.target;
    // Target is nulled before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four must be cleared so no view outlives the binding through the holder.
    target.mTxtPlanName = null;
    target.mTxtExpiry = null;
    target.mTxtPrice = null;
    target.mTxtPackType = null;
  }
}
