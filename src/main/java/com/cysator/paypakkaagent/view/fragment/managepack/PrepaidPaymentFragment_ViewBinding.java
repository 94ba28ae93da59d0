package com.cysator.paypakkaagent.view.fragment.managepack;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

/**
 * Binds the totals, payment fields and selected-pack list of PrepaidPaymentFragment and routes
 * the pay button to buttonClick.
 */
public class PrepaidPaymentFragment_ViewBinding implements Unbinder {
  private PrepaidPaymentFragment target;

  private View payView;

  public PrepaidPaymentFragment_ViewBinding(final PrepaidPaymentFragment target, View source) {
    this.target = target;

    View view;
    target.vTxtPreviousBalance = Utils.findRequiredViewAsType(source, R.id.tv_prev_balance, "field 'vTxtPreviousBalance'", AppCompatTextView.class);
    target.vTxtTaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_new_pack_tax_amount, "field 'vTxtTaxAmount'", AppCompatTextView.class);
    target.vTxtDiscountApplied = Utils.findRequiredViewAsType(source, R.id.tv_diskam, "field 'vTxtDiscountApplied'", AppCompatTextView.class);
    target.vTxtFinalAmount = Utils.findRequiredViewAsType(source, R.id.tv_final_bill_amount, "field 'vTxtFinalAmount'", AppCompatTextView.class);
    target.vTxtTotalPlanAmount = Utils.findRequiredViewAsType(source, R.id.tv_new_pack_tplanamt, "field 'vTxtTotalPlanAmount'", AppCompatTextView.class);
    target.vTxtDigitizationAmount = Utils.findRequiredViewAsType(source, R.id.tv_dig_amt, "field 'vTxtDigitizationAmount'", AppCompatTextView.class);
    target.mLayMaintenance = Utils.findRequiredViewAsType(source, R.id.lay_maintenance, "field 'mLayMaintenance'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'vBtnPay' and method 'buttonClick'");
    target.vBtnPay = Utils.castView(view, R.id.btn_pay, "field 'vBtnPay'", AppCompatButton.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    target.mEdtAmt = Utils.findRequiredViewAsType(source, R.id.edt_amt, "field 'mEdtAmt'", AppCompatEditText.class);
    target.mEdtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'mEdtBankName'", AppCompatEditText.class);
    target.mEdtChequeDate = Utils.findRequiredViewAsType(source, R.id.edt_cheque_date, "field 'mEdtChequeDate'", AppCompatEditText.class);
    target.mEdtChequeNo = Utils.findRequiredViewAsType(source, R.id.edt_cheque_no, "field 'mEdtChequeNo'", AppCompatEditText.class);
    target.mEdtDiscount = Utils.findRequiredViewAsType(source, R.id.edt_discount, "field 'mEdtDiscount'", AppCompatEditText.class);
    target.mEdtDueAmount = Utils.findRequiredViewAsType(source, R.id.edt_due_amount, "field 'mEdtDueAmount'", AppCompatEditText.class);
    target.vEdtMiscAmount = Utils.findRequiredViewAsType(source, R.id.edt_misc_amount, "field 'vEdtMiscAmount'", AppCompatEditText.class);
    target.vEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'vEdtRemark'", AppCompatEditText.class);
    target.mSpinnerPaymentMode = Utils.findRequiredViewAsType(source, R.id.spinner_payment_mode, "field 'mSpinnerPaymentMode'", AppCompatSpinner.class);
    target.mTxtAmountHeader = Utils.findRequiredViewAsType(source, R.id.txtAmountHeader, "field 'mTxtAmountHeader'", AppCompatTextView.class);
    target.mTxtBankNameLbl = Utils.findRequiredViewAsType(source, R.id.txt_bankname, "field 'mTxtBankNameLbl'", AppCompatTextView.class);
    target.mTxtCheque = Utils.findRequiredViewAsType(source, R.id.txt_cq, "field 'mTxtCheque'", AppCompatTextView.class);
    target.mTxtChequeDateLbl = Utils.findRequiredViewAsType(source, R.id.txt_cq_date, "field 'mTxtChequeDateLbl'", AppCompatTextView.class);
    target.mTxtDiscountLbl = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'mTxtDiscountLbl'", AppCompatTextView.class);
    target.mTxtTotalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCount, "field 'mTxtTotalCount'", AppCompatTextView.class);
    target.mRecyclerSelectedpackList = Utils.findRequiredViewAsType(source, R.id.recyclerSelectedpackList, "field 'mRecyclerSelectedpackList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrepaidPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTxtPreviousBalance = null;
    target.vTxtTaxAmount = null;
    target.vTxtDiscountApplied = null;
    target.vTxtFinalAmount = null;
    target.vTxtTotalPlanAmount = null;
    target.vTxtDigitizationAmount = null;
    target.mLayMaintenance = null;
    target.vBtnPay = null;
    target.mEdtAmt = null;
    target.mEdtBankName = null;
    target.mEdtChequeDate = null;
    target.mEdtChequeNo = null;
    target.mEdtDiscount = null;
    target.mEdtDueAmount = null;
    target.vEdtMiscAmount = null;
    target.vEdtRemark = null;
    target.mSpinnerPaymentMode = null;
    target.mTxtAmountHeader = null;
    target.mTxtBankNameLbl = null;
    target.mTxtCheque = null;
    target.mTxtChequeDateLbl = null;
    target.mTxtDiscountLbl = null;
    target.mTxtTotalCount = null;
    target.mRecyclerSelectedpackList = null;

    payView.setOnClickListener(null);
    payView = null;
  }
}
