package com.cysator.paypakkaagent.view.fragment.support;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysator.paypakkaagent.R;

/**
 * Binds SupportFragment's view fields, the submit click and the three radio buttons' check
 * changes from a source view; unbind() reverses this exactly once.
 */
public class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  private View btnSubmit;
  private View radioButtonOne;
  private View radioButtonTwo;
  private View radioButtonThree;

  public SupportFragment_ViewBinding(final SupportFragment target, View source) {
    this.target = target;

    View view;
    target.vBtnTry = Utils.findRequiredViewAsType(source, R.id.btn_try_again, "field 'vBtnTry'", AppCompatButton.class);
    target.vTxtTicketTypeStats = Utils.findRequiredViewAsType(source, R.id.txt_ticket_type_stats, "field 'vTxtTicketTypeStats'", AppCompatTextView.class);
    target.vTxtTicketType = Utils.findRequiredViewAsType(source, R.id.txt_ticket_type_lbl, "field 'vTxtTicketType'", AppCompatTextView.class);
    target.mRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.rv_customer_list, "field 'mRecyclerViewList'", RecyclerView.class);
    target.mRecyclerViewListStb = Utils.findRequiredViewAsType(source, R.id.rv_stb_list, "field 'mRecyclerViewListStb'", RecyclerView.class);
    target.mLayoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.lay_placeholder, "field 'mLayoutPlaceholder'", LinearLayout.class);
    target.mLayoutData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'mLayoutData'", LinearLayout.class);
    target.mLayoutStb = Utils.findRequiredViewAsType(source, R.id.lay_stb, "field 'mLayoutStb'", LinearLayout.class);
    target.vTxTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'vTxTitle'", AppCompatTextView.class);
    target.mTxtNODataDetail = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'mTxtNODataDetail'", AppCompatTextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mAutoCompleteAccountId = Utils.findRequiredViewAsType(source, R.id.auto_account_id, "field 'mAutoCompleteAccountId'", AppCompatAutoCompleteTextView.class);
    target.vImgNoDataImg = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'vImgNoDataImg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'buttonClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'", AppCompatButton.class);
    btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    target.mEditComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'mEditComment'", AppCompatEditText.class);
    target.mEditTicketTitle = Utils.findRequiredViewAsType(source, R.id.edt_ticket_title, "field 'mEditTicketTitle'", AppCompatEditText.class);
    target.vEdtStbOrUserId = Utils.findRequiredViewAsType(source, R.id.edt_stb_user_id, "field 'vEdtStbOrUserId'", AppCompatEditText.class);
    target.vEdtCustomer = Utils.findRequiredViewAsType(source, R.id.edt_customer, "field 'vEdtCustomer'", AppCompatEditText.class);
    target.vSpinnerSupport = Utils.findRequiredViewAsType(source, R.id.spinner_support, "field 'vSpinnerSupport'", AppCompatSpinner.class);
    // The three radio buttons share onRadioButtonCheckChanged, which tells them apart by id.
    CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonCheckChanged(p0, p1);
      }
    };
    view = Utils.findRequiredView(source, R.id.radioButtonOne, "method 'onRadioButtonCheckChanged'");
    radioButtonOne = view;
    ((CompoundButton) view).setOnCheckedChangeListener(checkedListener);
    view = Utils.findRequiredView(source, R.id.radioButtonTwo, "method 'onRadioButtonCheckChanged'");
    radioButtonTwo = view;
    ((CompoundButton) view).setOnCheckedChangeListener(checkedListener);
    view = Utils.findRequiredView(source, R.id.radioButtonThree, "method 'onRadioButtonCheckChanged'");
    radioButtonThree = view;
    ((CompoundButton) view).setOnCheckedChangeListener(checkedListener);
  }

  @Override
  public void unbind() {
    SupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBtnTry = null;
    target.vTxtTicketTypeStats = null;
    target.vTxtTicketType = null;
    target.mRecyclerViewList = null;
    target.mRecyclerViewListStb = null;
    target.mLayoutPlaceholder = null;
    target.mLayoutData = null;
    target.mLayoutStb = null;
    target.vTxTitle = null;
    target.mTxtNODataDetail = null;
    target.mRadioGroup = null;
    target.mAutoCompleteAccountId = null;
    target.vImgNoDataImg = null;
    target.mBtnSubmit = null;
    target.mEditComment = null;
    target.mEditTicketTitle = null;
    target.vEdtStbOrUserId = null;
    target.vEdtCustomer = null;
    target.vSpinnerSupport = null;

    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
    ((CompoundButton) radioButtonOne).setOnCheckedChangeListener(null);
    radioButtonOne = null;
    ((CompoundButton) radioButtonTwo).setOnCheckedChangeListener(null);
    radioButtonTwo = null;
    ((CompoundButton) radioButtonThree).setOnCheckedChangeListener(null);
    radioButtonThree = null;
  }
}
