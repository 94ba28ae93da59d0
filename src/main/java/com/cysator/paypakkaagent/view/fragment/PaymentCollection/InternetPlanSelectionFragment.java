/*
 * Fragment with a plan RecyclerView, several amount text views and a select-all checkbox, all
 * filled in from the layout ids on the annotations by its view binder rather than by code here.
 * The binder routes clicks on the close image, the submit button and the cancel button to
 * buttonClick. Close and cancel both leave the screen through the host activity's back handling.
 */
package com.cysator.paypakkaagent.view.fragment.PaymentCollection;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;

public class InternetPlanSelectionFragment extends BaseFragment implements PaymentCollectionMVPView {
    @BindView (R.id.imgClose)
    AppCompatImageView mImgCancel;

    @BindView (R.id.btn_plan_submit)
    AppCompatButton mBtnPlanSelect;

    @BindView (R.id.rv_planlist)
    RecyclerView mPlanList;

    @BindView (R.id.txt_final_amount)
    AppCompatTextView vTxtFinalAmount;

    @BindView (R.id.txt_tot_amt)
    AppCompatTextView vTxtTotalPlanAmount;

    @BindView (R.id.txt_tax_amt)
    AppCompatTextView vTxtTaxAmount;

    @BindView (R.id.txt_maintenance_amt)
    AppCompatTextView vTxtDigitizationAmount;

    @BindView (R.id.txt_due_amt)
    AppCompatTextView mTxtDueAmount;

    @BindView (R.id.check_box_select_all)
    AppCompatCheckBox mChkSelectAll;

    @BindView(R.id.txt_previous_balance_amount)
    AppCompatTextView vTxtPrevoiusBalance;


    /**
     * The binder forwards clicks from all three ids to this one method, so the clicked view's id
     * picks the branch. For example, a tap on imgClose gives getId() == R.id.imgClose and the
     * first case runs.
     */
    @OnClick ({
            R.id.imgClose,
            R.id.btn_plan_submit,
            R.id.btn_plan_cancel
    })
    public void buttonClick(View view) {

        switch (view.getId()) {
            case R.id.imgClose:
                getActivity().onBackPressed();
                break;

            case R.id.btn_plan_submit:

                break;
            case R.id.btn_plan_cancel:
                getActivity().onBackPressed();
                break;

        }
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected String getTitle() {
        return null;
    }
}
