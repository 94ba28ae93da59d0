/*
 * Connects views in a plan-selection layout to fields of TotalPlanSelectionFragment and later
 * disconnects them. The constructor looks up each view by resource id under the given root and
 * casts it to the widget type its field expects. Three views also get a click listener that
 * forwards to the fragment's single buttonClick handler, and each of those views is kept in this
 * binder so unbind can remove its listener. unbind clears all of it and works once: it throws if
 * called again.
 */
package com.cysator.paypakkaagent.view.fragment.PaymentCollection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

public class TotalPlanSelectionFragment_ViewBinding implements Unbinder {
  private TotalPlanSelectionFragment target;

  /**
   * Kept only so unbind can detach the click listener; it points at the same view as the
   * fragment's mBtnPlanSelect field.
   */
  private View planOkView;

  private View addChannelView;

  /**
   * Only reference to the cancel button, since the fragment gets no field for it, just the click.
   */
  private View planCancelView;

  /**
   * source is the root to search; a missing id makes the required lookups throw, and the quoted
   * description names the field or method in that error.
   */
  public TotalPlanSelectionFragment_ViewBinding(final TotalPlanSelectionFragment target, View source) {
    this.target = target;

    View view;
    target.mTxtTotalCount = Utils.findRequiredViewAsType(source, R.id.txt_tot_count, "field 'mTxtTotalCount'", AppCompatTextView.class);
    target.mImgCancel = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'mImgCancel'", AppCompatImageView.class);
    // Found as a plain View first because the same object is both cast into the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_plan_ok, "field 'mBtnPlanSelect' and method 'buttonClick'");
    target.mBtnPlanSelect = Utils.castView(view, R.id.btn_plan_ok, "field 'mBtnPlanSelect'", AppCompatButton.class);
    planOkView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a quick double tap calls buttonClick once; the clicked view is passed on so the handler
    // can tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    target.mPlanList = Utils.findRequiredViewAsType(source, R.id.rv_planlist, "field 'mPlanList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_add_channel, "field 'mTxtAddChannel' and method 'buttonClick'");
    target.mTxtAddChannel = Utils.castView(view, R.id.txt_add_channel, "field 'mTxtAddChannel'", AppCompatTextView.class);
    addChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    target.vTxtFinalAmount = Utils.findRequiredViewAsType(source, R.id.txt_final_amount, "field 'vTxtFinalAmount'", AppCompatTextView.class);
    target.vTxtTotalPlanAmount = Utils.findRequiredViewAsType(source, R.id.txt_tot_amt, "field 'vTxtTotalPlanAmount'", AppCompatTextView.class);
    target.vTxtTaxAmount = Utils.findRequiredViewAsType(source, R.id.txt_tax_amt, "field 'vTxtTaxAmount'", AppCompatTextView.class);
    target.vTxtNcfAmount = Utils.findRequiredViewAsType(source, R.id.txt_ncf_amt, "field 'vTxtNcfAmount'", AppCompatTextView.class);
    target.vTxtDigitizationAmount = Utils.findRequiredViewAsType(source, R.id.txt_maintenance_amt, "field 'vTxtDigitizationAmount'", AppCompatTextView.class);
    target.vTxtPreviousBalance = Utils.findRequiredViewAsType(source, R.id.txt_due_amt, "field 'vTxtPreviousBalance'", AppCompatTextView.class);
    target.mChkSelectAll = Utils.findRequiredViewAsType(source, R.id.check_box_select_all, "field 'mChkSelectAll'", AppCompatCheckBox.class);
    target.vLinNcf = Utils.findRequiredViewAsType(source, R.id.ncf, "field 'vLinNcf'", LinearLayout.class);
    target.vLinDig = Utils.findRequiredViewAsType(source, R.id.dig, "field 'vLinDig'", LinearLayout.class);
    target.vLinCheckDisabel = Utils.findRequiredViewAsType(source, R.id.chec_diasble, "field 'vLinCheckDisabel'", LinearLayout.class);
    target.mLayoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.lay_placeholder, "field 'mLayoutPlaceholder'", LinearLayout.class);
    target.mTxtNODataDetail = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'mTxtNODataDetail'", AppCompatTextView.class);
    target.vBtnTry = Utils.findRequiredViewAsType(source, R.id.btn_try_again, "field 'vBtnTry'", AppCompatButton.class);
    target.mLayoutData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'mLayoutData'", LinearLayout.class);
    target.vLinBottomSubbLa = Utils.findRequiredViewAsType(source, R.id.lay_bottom_submit, "field 'vLinBottomSubbLa'", LinearLayout.class);
    target.vScrolVi = Utils.findRequiredViewAsType(source, R.id.lay_scroll, "field 'vScrolVi'", ScrollView.class);
    target.vTxtDiscountApplied = Utils.findRequiredViewAsType(source, R.id.txt_discount_applied, "field 'vTxtDiscountApplied'", AppCompatTextView.class);
    target.vTxtAdjustAmnt = Utils.findRequiredViewAsType(source, R.id.txt_adjust_amount, "field 'vTxtAdjustAmnt'", AppCompatTextView.class);
    // Looked up for its click alone, so unbind sets no fragment field for this view.
    view = Utils.findRequiredView(source, R.id.btn_plan_cancel, "method 'buttonClick'");
    planCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TotalPlanSelectionFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than calling
    // setOnClickListener on the views that the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder drops the fragment even though the rest of the
    // method still works on the local copy.
    this.target = null;

    target.mTxtTotalCount = null;
    target.mImgCancel = null;
    target.mBtnPlanSelect = null;
    target.mPlanList = null;
    target.mTxtAddChannel = null;
    target.vTxtFinalAmount = null;
    target.vTxtTotalPlanAmount = null;
    target.vTxtTaxAmount = null;
    target.vTxtNcfAmount = null;
    target.vTxtDigitizationAmount = null;
    target.vTxtPreviousBalance = null;
    target.mChkSelectAll = null;
    target.vLinNcf = null;
    target.vLinDig = null;
    target.vLinCheckDisabel = null;
    target.mLayoutPlaceholder = null;
    target.mTxtNODataDetail = null;
    target.vBtnTry = null;
    target.mLayoutData = null;
    target.vLinBottomSubbLa = null;
    target.vScrolVi = null;
    target.vTxtDiscountApplied = null;
    target.vTxtAdjustAmnt = null;

    // The anonymous listeners capture the fragment; removing them stops the views from keeping the
    // fragment reachable after unbinding.
    planOkView.setOnClickListener(null);
    planOkView = null;
    addChannelView.setOnClickListener(null);
    addChannelView = null;
    planCancelView.setOnClickListener(null);
    planCancelView = null;
  }
}
