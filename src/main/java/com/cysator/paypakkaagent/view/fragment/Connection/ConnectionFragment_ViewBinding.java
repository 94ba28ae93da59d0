/*
 * Fills the fragment's view fields from the inflated layout in its constructor and empties them
 * again in unbind, which may run only once. The submit button and the date of birth field both
 * call the fragment's buttonClick with the clicked view. The two click listeners capture the
 * fragment, so unbind also detaches them before dropping its references.
 */
package com.cysator.paypakkaagent.view.fragment.Connection;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

/**
 * Binds the basic-details form of ConnectionFragment and routes the submit button and the date of
 * birth field to buttonClick. Every view is required, so a layout missing one of these ids throws
 * here.
 */
public class ConnectionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the flag that makes a second unbind throw.
   */
  private ConnectionFragment target;

  /**
   * Kept only so unbind can remove the listener it set on this view.
   */
  private View submitView;

  private View dobView;

  @UiThread
  public ConnectionFragment_ViewBinding(final ConnectionFragment target, View source) {
    this.target = target;

    View view;
    target.mEdtPhoneNo = Utils.findRequiredViewAsType(source, R.id.edt_phone_no, "field 'mEdtPhoneNo'", AppCompatEditText.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", AppCompatEditText.class);
    target.mEdtPincode = Utils.findRequiredViewAsType(source, R.id.edt_pincode, "field 'mEdtPincode'", AppCompatEditText.class);
    target.mEdtAdd = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAdd'", AppCompatEditText.class);
    target.vEdtAutoCompleteArea = Utils.findRequiredViewAsType(source, R.id.auto_area, "field 'vEdtAutoCompleteArea'", AutoCompleteTextView.class);
    // The message names both the field and the method, so a missing view's exception says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.btn_enqiry_submit, "field 'mBtnEnquirySubmit' and method 'buttonClick'");
    target.mBtnEnquirySubmit = Utils.castView(view, R.id.btn_enqiry_submit, "field 'mBtnEnquirySubmit'", AppCompatButton.class);
    submitView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first has been
    // dispatched, so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, the only way buttonClick can tell the submit button from
        // the date of birth field.
        target.buttonClick(clicked);
      }
    });
    target.mEdtArea = Utils.findRequiredViewAsType(source, R.id.edt_area, "field 'mEdtArea'", AppCompatEditText.class);
    target.mEdtCompany = Utils.findRequiredViewAsType(source, R.id.edt_company, "field 'mEdtCompany'", AppCompatEditText.class);
    target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'mEdtEmail'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.edt_dob, "field 'mEdtDOB' and method 'buttonClick'");
    target.mEdtDOB = Utils.castView(view, R.id.edt_dob, "field 'mEdtDOB'", AppCompatEditText.class);
    dobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    target.vEdtCin = Utils.findRequiredViewAsType(source, R.id.edt_cin, "field 'vEdtCin'", AppCompatEditText.class);
    target.mEdtState = Utils.findRequiredViewAsType(source, R.id.edt_state, "field 'mEdtState'", AppCompatEditText.class);
    target.mEdtCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'mEdtCity'", AppCompatEditText.class);
    target.mRG_Gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'mRG_Gender'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectionFragment target = this.target;
    // A second unbind fails fast here instead of nulling fields on a fragment that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhoneNo = null;
    target.mEdtName = null;
    target.mEdtPincode = null;
    target.mEdtAdd = null;
    target.vEdtAutoCompleteArea = null;
    target.mBtnEnquirySubmit = null;
    target.mEdtArea = null;
    target.mEdtCompany = null;
    target.mEdtEmail = null;
    target.mEdtDOB = null;
    target.vEdtCin = null;
    target.mEdtState = null;
    target.mEdtCity = null;
    target.mRG_Gender = null;

    // The anonymous listeners capture the final target, so they are removed to stop the views from
    // holding the fragment after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
    dobView.setOnClickListener(null);
    dobView = null;
  }
}
