/*
 * Lists a customer's set-top-box plans for selection, asks the presenter for a bill estimate of
 * the chosen plans, shows the returned totals, and on OK passes the selection and totals to the
 * payment collection screen. The customer and plan list come in through newInstance arguments and
 * are read in onCreate. onCreateView injects and binds the views, and setUp builds the adapter and
 * wires the select-all box. navigateToBillEstimation collects the adapter's selection, disables OK
 * and sends the request. onBillEstimationSucess then stores the totals in the four amount fields
 * and re-enables OK, and the OK click forwards those stored values.
 */
package com.cysator.paypakkaagent.view.fragment.PaymentCollection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.billestimation.BillEstimationResponse;
import com.cysator.paypakkaagent.models.billestimation.BillestimationRequest;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabResponse;
import com.cysator.paypakkaagent.models.lastTransaction.LastTransactionResponse;
import com.cysator.paypakkaagent.models.profileupdate.UpdateProfileResponse;
import com.cysator.paypakkaagent.models.stb.StbPlanListResponse;
import com.cysator.paypakkaagent.models.updatepayment.UpdatePaymentResponse;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.view.adapter.StbPlanDialogAdapter;
import com.cysator.paypakkaagent.view.fragment.managepack.ManagePackSelectFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TotalPlanSelectionFragment extends BaseFragment implements PaymentCollectionMVPView, StbPlanDialogAdapter.PlansAdapterListener {
    @BindView(R.id.check_box_select_all)
    AppCompatCheckBox mChkSelectAll;
    @BindView(R.id.imgClose)
    AppCompatImageView mImgCancel;
    @BindView(R.id.lay_placeholder)
    LinearLayout mLayoutPlaceholder;
    @BindView(R.id.layData)
    LinearLayout mLayoutData;
    /**
     * Holds the select-all row; setUp shows it only when a plan list was supplied.
     */
    @BindView(R.id.chec_diasble)
    LinearLayout vLinCheckDisabel;
    @BindView(R.id.rv_planlist)
    RecyclerView mPlanList;
    @BindView(R.id.txt_add_channel)
    AppCompatTextView mTxtAddChannel;
    @BindView(R.id.btn_plan_ok)
    AppCompatButton mBtnPlanSelect;
    @BindView(R.id.txt_tot_amt)
    AppCompatTextView vTxtTotalPlanAmount;
    @BindView(R.id.txt_tax_amt)
    AppCompatTextView vTxtTaxAmount;
    @BindView(R.id.txt_maintenance_amt)
    AppCompatTextView vTxtDigitizationAmount;
    @BindView(R.id.txt_due_amt)
    AppCompatTextView vTxtPreviousBalance;
    @BindView(R.id.txt_final_amount)
    AppCompatTextView vTxtFinalAmount;
    @BindView(R.id.txt_discount_applied)
    AppCompatTextView vTxtDiscountApplied;
    @BindView(R.id.txt_adjust_amount)
    AppCompatTextView vTxtAdjustAmnt;
    @BindView(R.id.txt_tot_count)
    AppCompatTextView mTxtTotalCount;
    @BindView(R.id.dig)
    LinearLayout vLinDig;
    @BindView(R.id.ncf)
    LinearLayout vLinNcf;
    @BindView(R.id.txt_ncf_amt)
    AppCompatTextView vTxtNcfAmount;
    /**
     * Together with vScrolVi this is the totals panel: enabelTotalPlanTxtView shows it and
     * disableOkButton hides it.
     */
    @BindView(R.id.lay_bottom_submit)
    LinearLayout vLinBottomSubbLa;
    @BindView(R.id.lay_scroll)
    ScrollView vScrolVi;
    View view;
    /**
     * Plan list from the arguments. Select-all flips the selected flag of its items in place, and
     * the whole list is handed to ManagePackSelectFragment.
     */
    List<StbPlanListResponse> mCustPlanStbPlanDetails;

    @BindView(R.id.txt_nodata)
    AppCompatTextView mTxtNODataDetail;
    @BindView(R.id.btn_try_again)
    AppCompatButton vBtnTry;
    @Inject
    PaymentCollectionMVPPresenter<PaymentCollectionMVPView> mPresenter;


    /**
     * Customer record from the arguments; supplies the billing type, service type and reference
     * ids used in requests and navigation.
     */
    CollectionTabResponse.Datum mCustomerDetails;
    /**
     * Static, so every instance shares the last title written by onAttach; getTitle returns it.
     */
    public static String TAG = "";
    /**
     * Copy of the adapter's selection rebuilt on each navigateToBillEstimation; a local of the
     * same name shadows it there.
     */
    List<StbPlanListResponse> mSelectedCustomerPlan;
    /**
     * Created only when setUp or selectedData sees a non-empty list; until then it is null and the
     * OK click's outer try swallows the failure.
     */
    StbPlanDialogAdapter mAdapter;
    /*Final billestimation values**/
    double mFinalAmount = 0.0d;

    /* Currency prefix for displayed amounts **/
    String mContent1 = "\u20B9 ";

    /**
     * **********TO CHECK PLAN TYPE**************
     */
    List<String> mExistingPlanId = new ArrayList<>();
    /**
     * Ids sent in the estimate request, rebuilt from the selection on each
     * navigateToBillEstimation; mExistingPlanId is only ever cleared.
     */
    List<String> mNewlyAddedPlanId = new ArrayList<>();

    /**
     * Together with mFinalAmount, these hold the last successful estimate; they are reset at the
     * start of each response and sent as strings on OK.
     */
    double mDiscountAmountFinal = 0.0d;
    double mPreBalanceFinal = 0.0d;
    double mBillAmountFinal = 0.0d;

    /**
     * The list is cast to Serializable, so a List implementation that isn't Serializable throws
     * ClassCastException here; ArrayList passes.
     */
    public static TotalPlanSelectionFragment newInstance(CollectionTabResponse.Datum customerDetails, List<StbPlanListResponse> listResponse) {
        Bundle args = new Bundle();
        TotalPlanSelectionFragment fragment = new TotalPlanSelectionFragment();
        args.putSerializable("CUSTOMER_DETAILS", customerDetails);
        args.putSerializable("STB_PLAN_DETAILS", (Serializable) listResponse);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Cancel goes back; OK forwards the selection with the stored totals; add-channel opens pack
     * management with the full plan list.
     */
    @OnClick({R.id.btn_plan_ok, R.id.txt_add_channel, R.id.btn_plan_cancel})
    public void buttonClick(View v) {
        switch (v.getId()) {
            case R.id.btn_plan_cancel:
                hideLoading();
                getBaseActivity().onBackPressed();
                break;
            case R.id.btn_plan_ok:
                hideLoading();
                try {
                    // With no selection the user is told to pick plans and the displayed totals
                    // return to zero; the stored doubles are left as they were.
                    if (mAdapter.getSelectedList().size() > 0) {
                        try {
                            // The amounts come from the last onBillEstimationSucess, e.g. a stored
                            // mFinalAmount of 350.5 is passed as "350.5"; the service type and
                            // billing type come from the customer record.
                            getBaseActivity().addFragment(PaymentCollectionFragment.newInstance(true, mCustomerDetails.getBillingType(), mCustomerDetails.getServiceType(), mCustomerDetails, null, String.valueOf(mFinalAmount), mAdapter.getSelectedList(), String.valueOf(mDiscountAmountFinal), String.valueOf(mPreBalanceFinal), String.valueOf(mBillAmountFinal)));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else {
                        showMessage("Please select plans for the bill");
                        updateAmount();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case R.id.txt_add_channel:
                try {
                    getBaseActivity().addFragment(ManagePackSelectFragment.newInstance(mCustomerDetails, mCustomerDetails.getServiceRefId(), mCustPlanStbPlanDetails, mCustomerDetails.getBillingType(), mCustomerDetails.getServiceType()));
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
        }
    }

    /**
     * At most one prompt per creation: if the permission is missing it is requested, and the GPS
     * check runs only when permission is already granted.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            if (!getBaseActivity().checkPermission()) {
                getBaseActivity().requestPermission();
            } else if (!getBaseActivity().isGPSEnabled(getBaseActivity())) {
                getBaseActivity().displayLocationSettingsRequest(getBaseActivity());
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // Pans the window instead of resizing it when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (getArguments() != null) {
            mCustPlanStbPlanDetails = (List<StbPlanListResponse>) getArguments().getSerializable("STB_PLAN_DETAILS");
            mCustomerDetails = (CollectionTabResponse.Datum) getArguments().getSerializable("CUSTOMER_DETAILS");
        }
    }

    /**
     * Injection, binding and presenter attach happen only when an activity component exists;
     * otherwise the presenter and every bound view stay null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            getBaseActivity().getSupportActionBar().show();
            view = inflater.inflate(R.layout.dialog_cable_plan_selection, container, false);

        } catch (IllegalStateException e) {
            e.getMessage();
        }

        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // Starts with OK disabled and the totals hidden until a selection produces an estimate.
        disableOkButton();
        try {
            // Both branches show add-channel; only the digitization row differs, hidden for
            // "Internet" (case-insensitive). A null customer is caught and the layout defaults
            // stay.
            if (mCustomerDetails.getServiceType().equalsIgnoreCase("Internet")) {
                mTxtAddChannel.setVisibility(View.VISIBLE);
                vLinDig.setVisibility(View.GONE);
            } else {
                mTxtAddChannel.setVisibility(View.VISIBLE);
                vLinDig.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.getMessage();
        }

        return view;

    }

    @Override
    protected void setUp(View view) {
        hideLoading();

        // Checking marks every plan selected, rebuilds the adapter and shows the totals panel, but
        // sends no estimate request itself. Unchecking clears every flag, zeroes the display and
        // disables OK.
        mChkSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    if (isChecked) {
                        if (mCustPlanStbPlanDetails != null) {
                            if (mCustPlanStbPlanDetails.size() > 0) {
                                for (int i = 0; i < mCustPlanStbPlanDetails.size(); i++) {
                                    StbPlanListResponse planData = mCustPlanStbPlanDetails.get(i);
                                    planData.getPlan().setSelected(true);
                                }
                                selectedData(mCustPlanStbPlanDetails);
                                enabelTotalPlanTxtView();
                            }
                        }
                    } else {
                        if (mCustPlanStbPlanDetails != null) {
                            if (mCustPlanStbPlanDetails.size() > 0) {
                                for (int i = 0; i < mCustPlanStbPlanDetails.size(); i++) {
                                    StbPlanListResponse planData = mCustPlanStbPlanDetails.get(i);
                                    planData.getPlan().setSelected(false);
                                }
                            }
                        }
                        // Runs even when the list is null; selectedData then throws, and the
                        // surrounding catch skips the zeroing and disabling below.
                        selectedData(mCustPlanStbPlanDetails);
                        updateAmount();
                        disableOkButton();

                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
        try {
            // A non-null list shows the list area even when empty; an empty list only zeroes the
            // totals and shows a message, so mAdapter stays null.
            if (mCustPlanStbPlanDetails != null) {
                vLinCheckDisabel.setVisibility(View.VISIBLE);
                mLayoutPlaceholder.setVisibility(View.GONE);
                mChkSelectAll.setVisibility(View.VISIBLE);
                mPlanList.setVisibility(View.VISIBLE);

                if (mCustPlanStbPlanDetails.size() > 0) {
                    mAdapter = new StbPlanDialogAdapter(getActivity(), mCustPlanStbPlanDetails, this);
                    mPlanList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mPlanList.setAdapter(mAdapter);
                    updateAmount();

                } else {
                    updateAmount();
                    showMessage("Please contact administrator for further details");
                }

            } else {
                mPlanList.setVisibility(View.GONE);
                vLinCheckDisabel.setVisibility(View.GONE);
                mLayoutPlaceholder.setVisibility(View.VISIBLE);
                mTxtNODataDetail.setText("No Data found");
                vBtnTry.setVisibility(View.GONE);
                mChkSelectAll.setVisibility(View.GONE);
                updateAmount();
                disableOkButton();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Writes the currency prefix plus "0" into all seven total views. It does not touch
     * mFinalAmount or the other stored doubles.
     */
    public void updateAmount() {
        hideLoading();
        vTxtTotalPlanAmount.setText(CommonUtils.getSpannableString(mContent1, "0"));
        vTxtTaxAmount.setText(CommonUtils.getSpannableString(mContent1, "0"));
        vTxtDigitizationAmount.setText(CommonUtils.getSpannableString(mContent1, "0"));
        vTxtPreviousBalance.setText(CommonUtils.getSpannableString(mContent1, "0"));
        vTxtFinalAmount.setText(CommonUtils.getSpannableString(mContent1, "0"));
        vTxtDiscountApplied.setText(CommonUtils.getSpannableString(mContent1, "0"));
        vTxtAdjustAmnt.setText(CommonUtils.getSpannableString(mContent1, "0"));
    }

    /**
     * Re-shows the action bar each time the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            getBaseActivity().getSupportActionBar().show();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Shows the action bar again as the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            getBaseActivity().getSupportActionBar().show();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Replaces the adapter so the rows reflect flags changed outside it; an empty list keeps the
     * current adapter.
     */
    public void selectedData(List<StbPlanListResponse> stbPlanListResponses) {
        if (stbPlanListResponses.size() > 0) {
            mAdapter = new StbPlanDialogAdapter(getActivity(), stbPlanListResponses, this);
            mPlanList.setLayoutManager(new LinearLayoutManager(getActivity()));
            mPlanList.setAdapter(mAdapter);
        }
    }

    /**
     * Greys out and disables OK and hides the totals panel. enabelTotalPlanTxtView only restores
     * the panel, not the button.
     */
    public void disableOkButton() {
        mBtnPlanSelect.setEnabled(false);
        mBtnPlanSelect.setClickable(false);
        mBtnPlanSelect.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_plan_selection));
        vLinBottomSubbLa.setVisibility(View.GONE);
        vScrolVi.setVisibility(View.GONE);
    }

    public void enabelTotalPlanTxtView() {
        vLinBottomSubbLa.setVisibility(View.VISIBLE);
        vScrolVi.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getTitle() {
        return TAG;
    }

    @Override
    public void onUpdateProfileApiSuccess(UpdateProfileResponse response) {

    }

    @Override
    public void onValidationError(String validationError) {

    }

    @Override
    public void onValidationSuccess(String name, String area, String mobile, String email, String cin) {

    }

    /**
     * Zeroes the display and disables OK but leaves the totals panel visible.
     */
    @Override
    public void onHttpErrorDuplicate() {
        hideLoading();
        updateAmount();
        mBtnPlanSelect.setEnabled(false);
        mBtnPlanSelect.setClickable(false);
        mBtnPlanSelect.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_plan_selection));
    }

    /**
     * Each field is read in its own try, so one bad value zeroes only that figure. A null plan,
     * tax or maintenance amount leaves that view's previous text in place, while the stored
     * doubles were already reset.
     */
    @Override
    public void onBillEstimationSucess(BillEstimationResponse response) {
        hideLoading();
        /* Reset the stored totals before applying the response ***/
        mFinalAmount = 0.0d;
        mDiscountAmountFinal = 0.0d;
        mPreBalanceFinal = 0.0d;
        mBillAmountFinal = 0.0d;
        if (response != null) {
            // OK is enabled on any non-null response, before the individual amounts are checked.
            mBtnPlanSelect.setEnabled(true);
            mBtnPlanSelect.setClickable(true);
            mBtnPlanSelect.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_btn_red));

            try {
                if (response.getPlanAmount() != null) {
                    vTxtTotalPlanAmount.setText(CommonUtils.getSpannableString(mContent1, response.getPlanAmount().toString()));
                }
            } catch (Exception e) {
                e.getMessage();
                vTxtTotalPlanAmount.setText(CommonUtils.getSpannableString(mContent1, "0"));
            }

            try {
                if (response.getTax() != null) {
                    vTxtTaxAmount.setText(CommonUtils.getSpannableString(mContent1, response.getTax().toString()));
                }
            } catch (Exception e) {
                e.getMessage();
                vTxtTaxAmount.setText(CommonUtils.getSpannableString(mContent1, "0"));
            }

            try {
                if (response.getMaintenanceAmount() != null) {
                    vTxtDigitizationAmount.setText(CommonUtils.getSpannableString(mContent1, response.getMaintenanceAmount().toString()));
                }
            } catch (Exception e) {
                e.getMessage();
                vTxtDigitizationAmount.setText(CommonUtils.getSpannableString(mContent1, "0"));
            }

            try {
                if (response.getPreBalance() != null) {
                    // The rounded string is parsed back to a double, so the display uses Double's
                    // form; if rounding returns "120.50", the view shows 120.5.
                    String preBalance = CommonUtils.roundToTwoDecimal(response.getPreBalance());
                    vTxtPreviousBalance.setText(CommonUtils.getSpannableString(mContent1, String.valueOf(Double.parseDouble(preBalance))));
                    mPreBalanceFinal = Double.parseDouble(preBalance);
                }
            } catch (Exception e) {
                e.getMessage();
                vTxtPreviousBalance.setText(CommonUtils.getSpannableString(mContent1, "0"));
                mPreBalanceFinal = 0.0;
            }

            try {
                if (response.getBillAmount() != null) {
                    // Stored as received, without rounding, and never shown on this screen.
                    mBillAmountFinal = response.getBillAmount();
                }
            } catch (Exception e) {
                e.getMessage();
                mBillAmountFinal = 0.0;
            }

            try {
                if (response.getFinalbillamount() != null) {
                    // This parsed value is both shown and forwarded as the amount due on OK.
                    String finalamount = CommonUtils.roundToTwoDecimal(response.getFinalbillamount());
                    mFinalAmount = Double.parseDouble(finalamount);
                    vTxtFinalAmount.setText(CommonUtils.getSpannableString(mContent1, String.valueOf(mFinalAmount)));
                }
            } catch (Exception e) {
                e.getMessage();
                mFinalAmount = 0.0;
                vTxtFinalAmount.setText(CommonUtils.getSpannableString(mContent1, "0"));
            }

            try {
                if (response.getDiscountAmount() != null) {
                    String discountAmount = CommonUtils.roundToTwoDecimal(response.getDiscountAmount());
                    mDiscountAmountFinal = Double.parseDouble(discountAmount);
                    vTxtDiscountApplied.setText(CommonUtils.getSpannableString(mContent1, String.valueOf(mDiscountAmountFinal)));
                }
            } catch (Exception e) {
                e.getMessage();
                mDiscountAmountFinal = 0.0;
                vTxtDiscountApplied.setText(CommonUtils.getSpannableString(mContent1, "0"));
            }

            try {
                // Only displayed, never stored; a null adjustment shows "0", unlike the other
                // fields.
                if (response.getAdjustmentAmount() != null) {
                    String adjustmentAPI = CommonUtils.roundToTwoDecimal(response.getAdjustmentAmount());
                    double adjustmentAmount = Double.parseDouble(adjustmentAPI);
                    vTxtAdjustAmnt.setText(CommonUtils.getSpannableString(mContent1, String.valueOf(adjustmentAmount)));
                } else {
                    vTxtAdjustAmnt.setText(CommonUtils.getSpannableString(mContent1, "0"));
                }
            } catch (Exception e) {
                e.getMessage();
            }


        } else {
            mBtnPlanSelect.setEnabled(false);
            mBtnPlanSelect.setClickable(false);
            mBtnPlanSelect.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_plan_selection));
            updateAmount();
        }


    }

    /**
     * These presenter callbacks do nothing on this screen.
     */
    @Override
    public void onUpdatePaymentSuccess(UpdatePaymentResponse response) {

    }

    @Override
    public void onStbPlanListApiSuccess(List<StbPlanListResponse> response) {


    }

    @Override
    public void onCustomerAreaListApiSucess(JsonArray response) {

    }

    @Override
    public void onLastTransactionApiResponse(LastTransactionResponse response) {

    }

    /**
     * Sets the activity toolbar title to the plans string and caches it in TAG. If the toolbar
     * view is missing, TAG falls back to "Plans".
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        /* To change title name dynamically ***/
        try {
            AppCompatTextView tabTitle = getBaseActivity().findViewById(R.id.toolbarTitle);
            tabTitle.setText(getResources().getString(R.string.str_plans));
            TAG = tabTitle.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            TAG = "Plans";
        }
    }

    @Override
    public void navigateToBillEstimation() {
        // The local list and the field both receive the adapter's current selection; the checks
        // below use the local one.
        final List<StbPlanListResponse> mSelectedCustomerPlan = new ArrayList<StbPlanListResponse>();
        this.mSelectedCustomerPlan = new ArrayList<>();

        mSelectedCustomerPlan.clear();
        this.mSelectedCustomerPlan.clear();
        this.mSelectedCustomerPlan.addAll(mAdapter.getSelectedList());
        mSelectedCustomerPlan.addAll(mAdapter.getSelectedList());
        // A non-empty selection shows the totals panel and sends a new estimate request.
        if (mSelectedCustomerPlan.size() > 0) {

            enabelTotalPlanTxtView();
            // OK waits for this selection's estimate, so it never forwards an earlier one's totals.
            mBtnPlanSelect.setEnabled(false);
            mBtnPlanSelect.setClickable(false);
            mBtnPlanSelect.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_plan_selection));

            /*** to check whether plan is newly added **********/
            try {
                mExistingPlanId.clear();
                mNewlyAddedPlanId.clear();
                // For each selected plan, send its planRefId when it has an expiry date, otherwise
                // its id. For example, plan A with an expiry date and ref "R1" plus plan B without
                // one and id "7" give ["R1", "7"].
                for (int i = 0; i < mSelectedCustomerPlan.size(); i++) {
                    if (mSelectedCustomerPlan.get(i).getExpiredDate() != null) {
                        mNewlyAddedPlanId.add(mSelectedCustomerPlan.get(i).getPlanRefId());
                    } else {
                        mNewlyAddedPlanId.add(mSelectedCustomerPlan.get(i).getId());
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }

            // With no presenter, nothing is sent; offline, the network error is shown. Either way
            // OK stays disabled.
            if (mPresenter != null) {
                if (isNetworkConnected()) {
                    showLoading();
                    try {
                        // The payment mode in the request is fixed to "cash".
                        mPresenter.callBillEstimation(new BillestimationRequest(mNewlyAddedPlanId, mCustomerDetails.getDistributorRefId(), mCustomerDetails.getCustRefId(), "cash", mCustomerDetails.getServiceRefId()));
                    } catch (Exception e) {
                        e.getMessage();
                        hideLoading();
                    }
                } else {
                    hideLoading();
                    onNetworkError();
                }

            }
        } else {
            mExistingPlanId.clear();
            mNewlyAddedPlanId.clear();
            try {
                mChkSelectAll.setChecked(false);
            } catch (Exception e) {
                e.getMessage();
            }
            disableOkButton();
        }
    }

}
