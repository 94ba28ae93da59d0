/*
 * Binds every view field of an InternetPlanSelectionDialog and sends clicks on the submit and
 * cancel buttons to its buttonClick. unbind nulls the fields and removes both listeners. All
 * lookups are required, so the layout must contain each id with the expected type, or the
 * constructor throws and stops.
 */
package com.cysator.paypakkaagent.view.fragment.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class InternetPlanSelectionDialog_ViewBinding implements Unbinder {
  private InternetPlanSelectionDialog target;

  /**
   * Holds the submit button, which is also stored in mBtnPlanSelect, so that unbind can reach it
   * after that field is nulled.
   */
  private View view2131361966;

  /**
   * Holds the cancel button, which has no dialog field, so this is the only reference unbind can
   * use to detach it.
   */
  private View view2131361968;

  public InternetPlanSelectionDialog_ViewBinding(final InternetPlanSelectionDialog target,
      View source) {
    this.target = target;

    View view;
    // The close image is bound but gets no listener here.
    target.mImgCancel = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'mImgCancel'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_plan_submit, "field 'mBtnPlanSelect' and method 'buttonClick'");
    target.mBtnPlanSelect = Utils.castView(view, R.id.btn_plan_submit, "field 'mBtnPlanSelect'", AppCompatButton.class);
    view2131361966 = view;
    // The debouncing listener drops repeat clicks that arrive too quickly and passes the clicked
    // view on, so submit and cancel share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    target.mPlanList = Utils.findRequiredViewAsType(source, R.id.rv_planlist, "field 'mPlanList'", RecyclerView.class);
    target.mTxtFinalAmount = Utils.findRequiredViewAsType(source, R.id.txt_final_amount, "field 'mTxtFinalAmount'", AppCompatTextView.class);
    target.mTxtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txt_tot_amt, "field 'mTxtTotalAmount'", AppCompatTextView.class);
    target.mTxtTaxAmount = Utils.findRequiredViewAsType(source, R.id.txt_tax_amt, "field 'mTxtTaxAmount'", AppCompatTextView.class);
    target.mTxtMaintenanceAmount = Utils.findRequiredViewAsType(source, R.id.txt_maintenance_amt, "field 'mTxtMaintenanceAmount'", AppCompatTextView.class);
    target.mTxtDueAmount = Utils.findRequiredViewAsType(source, R.id.txt_due_amt, "field 'mTxtDueAmount'", AppCompatTextView.class);
    target.mChkSelectAll = Utils.findRequiredViewAsType(source, R.id.check_box_select_all, "field 'mChkSelectAll'", AppCompatCheckBox.class);
    target.vTxtPrevoiusBalance = Utils.findRequiredViewAsType(source, R.id.txt_previous_balance_amount, "field 'vTxtPrevoiusBalance'", AppCompatTextView.class);
    // The cancel button is looked up only for its listener.
    view = Utils.findRequiredView(source, R.id.btn_plan_cancel, "method 'buttonClick'");
    view2131361968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InternetPlanSelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than run again.
    this.target = null;

    target.mImgCancel = null;
    target.mBtnPlanSelect = null;
    target.mPlanList = null;
    target.mTxtFinalAmount = null;
    target.mTxtTotalAmount = null;
    target.mTxtTaxAmount = null;
    target.mTxtMaintenanceAmount = null;
    target.mTxtDueAmount = null;
    target.mChkSelectAll = null;
    target.vTxtPrevoiusBalance = null;

    // Listeners are removed last, through the stored views, because the dialog's fields are
    // already null at this point.
    view2131361966.setOnClickListener(null);
    view2131361966 = null;
    view2131361968.setOnClickListener(null);
    view2131361968 = null;
  }
}
