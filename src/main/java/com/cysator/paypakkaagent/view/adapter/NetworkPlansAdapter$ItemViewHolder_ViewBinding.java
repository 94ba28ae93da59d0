/*
 * Connects the seven views of a network plan card to the fields of
 * NetworkPlansAdapter$ItemViewHolder and later disconnects them. The constructor looks up each
 * view in the card by id and assigns it to the holder field of the same name, and unbind nulls
 * them. The binding keeps the holder reference only until unbind.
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

public class NetworkPlansAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NetworkPlansAdapter$ItemViewHolder target;

  public NetworkPlansAdapter$ItemViewHolder_ViewBinding(
      NetworkPlansAdapter$ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the card has no view with this id or the view has a
    // different class, naming the quoted field in the error.
    target.txt_planname = Utils.findRequiredViewAsType(source, R.id.txt_planname, "field 'txt_planname'", AppCompatTextView.class);
    target.mLayoutTick = Utils.findRequiredViewAsType(source, R.id.layout_tick, "field 'mLayoutTick'", LinearLayout.class);
    // The card view is bound like the views it contains, looked up by its id within the source
    // view.
    target.crd_plans = Utils.findRequiredViewAsType(source, R.id.card_plans, "field 'crd_plans'", CardView.class);
    target.mTxtSpeed = Utils.findRequiredViewAsType(source, R.id.txt_speed, "field 'mTxtSpeed'", AppCompatTextView.class);
    target.mTxtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'mTxtData'", AppCompatTextView.class);
    target.mTxtTenure = Utils.findRequiredViewAsType(source, R.id.txt_tenure, "field 'mTxtTenure'", AppCompatTextView.class);
    // The price is a button rather than a text view, so it is looked up and cast as
    // AppCompatButton.
    target.mBtnPrice = Utils.findRequiredViewAsType(source, R.id.btn_amt, "field 'mBtnPrice'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    NetworkPlansAdapter$ItemViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means the holder is no longer held here
    // once unbind returns.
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
