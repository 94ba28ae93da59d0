/*
 * Holds the seven views of a network plan card: the card itself, a price button, the name, a tick
 * layout, speed, data and tenure. The fields are filled by
 * NetworkPlansAdapter$ItemViewHolder_ViewBinding.
 */
package com.cysator.paypakkaagent.view.adapter;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseViewHolder;

public class NetworkPlansAdapter$ItemViewHolder extends BaseViewHolder {

  @BindView(R.id.card_plans)
  CardView crd_plans;

  @BindView(R.id.btn_amt)
  AppCompatButton mBtnPrice;

  @BindView(R.id.txt_planname)
  AppCompatTextView txt_planname;

  @BindView(R.id.layout_tick)
  LinearLayout mLayoutTick;

  @BindView(R.id.txt_speed)
  AppCompatTextView mTxtSpeed;

  @BindView(R.id.txt_data)
  AppCompatTextView mTxtData;

  @BindView(R.id.txt_tenure)
  AppCompatTextView mTxtTenure;

  @Override
  protected void clear() {
    throw new AbstractMethodError();
  }

  protected NetworkPlansAdapter$ItemViewHolder() {
    super(null);
  }
}
