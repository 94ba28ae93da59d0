/*
 * Connects a ServiceTicketPayPakkaIdAdapter row holder to its text view. The constructor finds
 * R.id.txt_account_id in the row and stores it in mTxtCustomerName, and unbind drops that
 * reference so the holder stops pointing at the view.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class ServiceTicketPayPakkaIdAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ServiceTicketPayPakkaIdAdapter.ItemViewHolder target;

  @UiThread
  public ServiceTicketPayPakkaIdAdapter$ItemViewHolder_ViewBinding(
      ServiceTicketPayPakkaIdAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mTxtCustomerName = Utils.findRequiredViewAsType(source, R.id.txt_account_id, "field 'mTxtCustomerName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTicketPayPakkaIdAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtCustomerName = null;
  }
}
