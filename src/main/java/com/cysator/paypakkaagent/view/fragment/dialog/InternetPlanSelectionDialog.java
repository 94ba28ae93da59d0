/*
 * Dialog layout for choosing internet plans. It has a plan list, amount text views for total, tax,
 * maintenance, due, final amount and previous balance, a select-all check box, and submit, cancel
 * and close controls. Only submit and cancel are bound to buttonClick, and setUp is empty, so
 * nothing here fills these views.
 */
package com.cysator.paypakkaagent.view.fragment.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseDialog;

public class InternetPlanSelectionDialog extends BaseDialog {
    @BindView(R.id.imgClose)
    AppCompatImageView mImgCancel;

    @BindView(R.id.btn_plan_submit)
    AppCompatButton mBtnPlanSelect;

    @BindView(R.id.rv_planlist)
    RecyclerView mPlanList;

    @BindView(R.id.txt_final_amount)
    AppCompatTextView mTxtFinalAmount;

    @BindView(R.id.txt_tot_amt)
    AppCompatTextView mTxtTotalAmount;

    @BindView(R.id.txt_tax_amt)
    AppCompatTextView mTxtTaxAmount;

    @BindView(R.id.txt_maintenance_amt)
    AppCompatTextView mTxtMaintenanceAmount;

    @BindView(R.id.txt_due_amt)
    AppCompatTextView mTxtDueAmount;

    @BindView(R.id.check_box_select_all)
    AppCompatCheckBox mChkSelectAll;

    @BindView(R.id.txt_previous_balance_amount)
    AppCompatTextView vTxtPrevoiusBalance;



    /**
     * Both ids reach this one method, which has to branch on view.getId().
     */
    @OnClick({R.id.btn_plan_submit,R.id.btn_plan_cancel})
    public void buttonClick(View view) {
        switch (view.getId()) {

        }
    }

    public InternetPlanSelectionDialog() {
    }

    @Override
    protected void setUp(View view) {


    }
}
