/*
 * Connects an area row's name text view and selection checkbox to the fields of an ItemViewHolder,
 * then disconnects them again. The constructor finds each view by id under the source view and
 * casts it to the field's type, and unbind nulls the same fields.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class PaginationAreaAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PaginationAreaAdapter.ItemViewHolder target;

  @UiThread
  public PaginationAreaAdapter$ItemViewHolder_ViewBinding(PaginationAreaAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error thrown when the id is missing or the view has the
    // wrong type.
    target.vTxtAreaName = Utils.findRequiredViewAsType(source, R.id.txt_area_name, "field 'vTxtAreaName'", AppCompatTextView.class);
    target.vCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box_select, "field 'vCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaginationAreaAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTxtAreaName = null;
    target.vCheckBox = null;
  }
}
