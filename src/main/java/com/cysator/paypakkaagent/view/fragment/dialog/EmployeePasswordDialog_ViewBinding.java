/*
 * Binds an EmployeePasswordDialog's two password fields and sends the change button's clicks to
 * buttonClick. unbind clears the fields and detaches the listener.
 */
package com.cysator.paypakkaagent.view.fragment.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class EmployeePasswordDialog_ViewBinding implements Unbinder {
  private EmployeePasswordDialog target;

  /**
   * Holds the change button, which has no field in the dialog, so that unbind can still remove its
   * listener.
   */
  private View view2131361956;

  public EmployeePasswordDialog_ViewBinding(final EmployeePasswordDialog target, View source) {
    this.target = target;

    View view;
    target.vEditNewPassword = Utils.findRequiredViewAsType(source, R.id.editNewPassword, "field 'vEditNewPassword'", AppCompatEditText.class);
    target.vEditConfirmPassword = Utils.findRequiredViewAsType(source, R.id.editConfirmPassword, "field 'vEditConfirmPassword'", AppCompatEditText.class);
    // The button is looked up only for its click listener and is not stored in the dialog.
    view = Utils.findRequiredView(source, R.id.btn_change_Pa, "method 'buttonClick'");
    view2131361956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EmployeePasswordDialog target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vEditNewPassword = null;
    target.vEditConfirmPassword = null;

    view2131361956.setOnClickListener(null);
    view2131361956 = null;
  }
}
