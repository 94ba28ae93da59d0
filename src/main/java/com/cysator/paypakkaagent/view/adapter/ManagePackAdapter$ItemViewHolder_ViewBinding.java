/*
 * Connects the six views of a pack row to the matching fields of ManagePackAdapter.ItemViewHolder
 * and later disconnects them. The constructor finds each view in the row by id and assigns it.
 * unbind returns the fields to null and can succeed only once.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class ManagePackAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ManagePackAdapter.ItemViewHolder target;

  public ManagePackAdapter$ItemViewHolder_ViewBinding(ManagePackAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing from the row or the view has another class; the quoted field
    // name appears in that error message.
    target.mTxtPackName = Utils.findRequiredViewAsType(source, R.id.txt_pack_name, "field 'mTxtPackName'", AppCompatTextView.class);
    target.mTxtValidity = Utils.findRequiredViewAsType(source, R.id.txt_validity, "field 'mTxtValidity'", AppCompatTextView.class);
    target.mTxtPackDescription = Utils.findRequiredViewAsType(source, R.id.txt_pack_description, "field 'mTxtPackDescription'", AppCompatTextView.class);
    target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_pack_price, "field 'mTxtPrice'", AppCompatTextView.class);
    target.mTxtClickHere = Utils.findRequiredViewAsType(source, R.id.txt_click_here, "field 'mTxtClickHere'", AppCompatTextView.class);
    target.mChkPack = Utils.findRequiredViewAsType(source, R.id.chk_pack, "field 'mChkPack'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    ManagePackAdapter.ItemViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the holder is no longer held by this binding object.
    this.target = null;

    target.mTxtPackName = null;
    target.mTxtValidity = null;
    target.mTxtPackDescription = null;
    target.mTxtPrice = null;
    target.mTxtClickHere = null;
    target.mChkPack = null;
  }
}
