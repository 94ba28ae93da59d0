/*
 * Declares the plan-name, expiry, price and pack-type text views for a plan row, which
 * StbPlanAdapter$ItemViewHolder_ViewBinding fills. clear always throws AbstractMethodError, and
 * the protected constructor passes null to BaseViewHolder.
 */
package com.cysator.paypakkaagent.view.adapter;

import com.cysator.paypakkaagent.R;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.cysator.paypakkaagent.base.BaseViewHolder;

public class StbPlanAdapter$ItemViewHolder extends BaseViewHolder {

  @BindView(R.id.txt_planname)
  AppCompatTextView mTxtPlanName;
  @BindView(R.id.txt_expiry)
  AppCompatTextView mTxtExpiry;
  @BindView(R.id.txt_amt)
  AppCompatTextView mTxtPrice;
  @BindView(R.id.txt_pack_type)
  AppCompatTextView mTxtPackType;

  @Override
  protected void clear() {
    throw new AbstractMethodError();
  }

  protected StbPlanAdapter$ItemViewHolder() {
    super(null);
  }
}
