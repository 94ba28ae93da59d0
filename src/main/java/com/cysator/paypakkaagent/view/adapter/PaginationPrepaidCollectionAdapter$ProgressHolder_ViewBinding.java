/*
 * Binding for PaginationPrepaidCollectionAdapter.ProgressHolder: the constructor finds the
 * SpinKitView with id spin_kit under the row view and stores it in the holder, and unbind() nulls
 * it again. A second unbind() throws because the target reference is cleared first.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.cysator.paypakkaagent.R;

public class PaginationPrepaidCollectionAdapter$ProgressHolder_ViewBinding implements Unbinder {
  private PaginationPrepaidCollectionAdapter.ProgressHolder target;

  public PaginationPrepaidCollectionAdapter$ProgressHolder_ViewBinding(
      PaginationPrepaidCollectionAdapter.ProgressHolder target, View source) {
    this.target = target;

    target.spinKitViewProgressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKitViewProgressBar'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    PaginationPrepaidCollectionAdapter.ProgressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinKitViewProgressBar = null;
  }
}
