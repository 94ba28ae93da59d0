package com.cysator.paypakkaagent.view.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.cysator.paypakkaagent.base.BaseViewHolder;

/**
 * The four text fields are filled by StbPlanAdapter$ItemViewHolder_ViewBinding from the plan row's
 * view ids.
 */
public class StbPlanAdapter$ItemViewHolder extends BaseViewHolder {

  @BindView
  AppCompatTextView mTxtPlanName;
  @BindView
  AppCompatTextView mTxtExpiry;
  @BindView
  AppCompatTextView mTxtPrice;
  @BindView
  AppCompatTextView mTxtPackType;

  @Override
  protected void clear() {
    throw new AbstractMethodError();
  }

  protected StbPlanAdapter$ItemViewHolder() {
    super(null);
  }
}
