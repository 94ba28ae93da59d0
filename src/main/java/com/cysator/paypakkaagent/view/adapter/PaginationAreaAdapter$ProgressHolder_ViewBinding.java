/*
 * Connects the spinner view of a loading row to a ProgressHolder and clears it again on unbind.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.cysator.paypakkaagent.R;

public class PaginationAreaAdapter$ProgressHolder_ViewBinding implements Unbinder {
  private PaginationAreaAdapter.ProgressHolder target;

  @UiThread
  public PaginationAreaAdapter$ProgressHolder_ViewBinding(PaginationAreaAdapter.ProgressHolder target,
      View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the spin_kit id is not in the row layout.
    target.spinKitViewProgressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKitViewProgressBar'", SpinKitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaginationAreaAdapter.ProgressHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinKitViewProgressBar = null;
  }
}
