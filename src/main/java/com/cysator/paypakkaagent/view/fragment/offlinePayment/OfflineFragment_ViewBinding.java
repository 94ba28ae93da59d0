/*
 * Finds each view the fragment declares by id in the inflated layout, casts it to the declared
 * type and stores it in the fragment's fields, then wires the submit button to buttonClick. unbind
 * undoes this by clearing those fields and the button listener.
 */
package com.cysator.paypakkaagent.view.fragment.offlinePayment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class OfflineFragment_ViewBinding implements Unbinder {
  private OfflineFragment target;

  private View btnOffSubmitView;

  public OfflineFragment_ViewBinding(final OfflineFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time rather than on first use.
    target.vEdtOffStbNo = Utils.findRequiredViewAsType(source, R.id.edt_off_stb_no, "field 'vEdtOffStbNo'", AppCompatEditText.class);
    target.vEdtOffCollection = Utils.findRequiredViewAsType(source, R.id.edt_off_coll, "field 'vEdtOffCollection'", AppCompatEditText.class);
    target.vEdtOffDisc = Utils.findRequiredViewAsType(source, R.id.edt_off_disc, "field 'vEdtOffDisc'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_off_submit, "field 'vBtnOffSubmit' and method 'buttonClick'");
    target.vBtnOffSubmit = Utils.castView(view, R.id.btn_off_submit, "field 'vBtnOffSubmit'", AppCompatButton.class);
    // Kept so unbind can remove the click listener from the same view.
    btnOffSubmitView = view;
    // A debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not submit the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    target.vTxtDispaly = Utils.findRequiredViewAsType(source, R.id.txt_display_info, "field 'vTxtDispaly'", AppCompatTextView.class);
    target.vPlanChangeCheck = Utils.findRequiredViewAsType(source, R.id.off_check, "field 'vPlanChangeCheck'", AppCompatCheckBox.class);
    target.vEdtoffremarks = Utils.findRequiredViewAsType(source, R.id.edt_off_remarks, "field 'vEdtoffremarks'", AppCompatEditText.class);
    target.vTxtStbHeader = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'vTxtStbHeader'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OfflineFragment target = this.target;
    // The target is nulled below, so a second unbind call throws here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vEdtOffStbNo = null;
    target.vEdtOffCollection = null;
    target.vEdtOffDisc = null;
    target.vBtnOffSubmit = null;
    target.vTxtDispaly = null;
    target.vPlanChangeCheck = null;
    target.vEdtoffremarks = null;
    target.vTxtStbHeader = null;

    // Removing the listener stops a later click from reaching a fragment whose views are now null.
    btnOffSubmitView.setOnClickListener(null);
    btnOffSubmitView = null;
  }
}
