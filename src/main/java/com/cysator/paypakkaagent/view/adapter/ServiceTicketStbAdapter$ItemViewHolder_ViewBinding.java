/*
 * Ties a ServiceTicketStbAdapter row holder to its single text view at construction and lets
 * unbind release it; unbind may run only once per binding object.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

/**
 * Fills mTxtStbOrUserId from R.id.txt_account_id in the row view. Binding throws if that view is
 * missing or is not an AppCompatTextView.
 */
public class ServiceTicketStbAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ServiceTicketStbAdapter.ItemViewHolder target;

  @UiThread
  public ServiceTicketStbAdapter$ItemViewHolder_ViewBinding(
      ServiceTicketStbAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mTxtStbOrUserId = Utils.findRequiredViewAsType(source, R.id.txt_account_id, "field 'mTxtStbOrUserId'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTicketStbAdapter.ItemViewHolder target = this.target;
    // Clearing target first makes a repeat unbind throw here rather than touch a holder already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field leaves the holder with no reference to the row view.
    target.mTxtStbOrUserId = null;
  }
}
