/*
 * Runs the confirm-payment screen for a customer's selected packs: it shows the chosen plans in a
 * swipeable list, asks the presenter for a bill estimate, and fills in plan, tax, maintenance,
 * previous balance, discount and final amounts. Arguments arrive in onCreate, and onCreateView
 * then injects and binds the views, copies the selected plans into mTotalSelectedList and calls
 * navigateToCalculation, which sends the estimate request. The presenter answers through
 * onBillEstimationSucess, onHttpErrorDuplicate or onNetworkError. Text watchers set up in setUp
 * work out the discounted bill and the due amount from what the agent types. The pay button passes
 * the current list on to the payment collection screen.
 */
package com.cysator.paypakkaagent.view.fragment.managepack;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.billestimation.BillEstimationResponse;
import com.cysator.paypakkaagent.models.billestimation.BillestimationRequest;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabResponse;
import com.cysator.paypakkaagent.models.managepack.ManagePackResponse;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.view.adapter.SelectedPackAdapter;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionFragment;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Acts as the view of the manage-pack presenter. It holds the working plan list that the adapter
 * displays, and the last estimated final amount that the discount and amount watchers read.
 */
public class PrepaidPaymentFragment extends BaseFragment implements ManagePackMVPView {

    /**
     * Injected in onCreateView. It stays null if no activity component is available, which is why
     * every use checks for null.
     */
    @Inject
    ManagePackMVPPresenter<ManagePackMVPView> mPresenter;

    @BindView(R.id.tv_prev_balance)
    AppCompatTextView vTxtPreviousBalance;
    @BindView(R.id.tv_new_pack_tax_amount)
    AppCompatTextView vTxtTaxAmount;
    @BindView(R.id.tv_diskam)
    AppCompatTextView vTxtDiscountApplied;
    @BindView(R.id.tv_final_bill_amount)
    AppCompatTextView vTxtFinalAmount;
    @BindView(R.id.tv_new_pack_tplanamt)
    AppCompatTextView vTxtTotalPlanAmount;
    @BindView(R.id.tv_dig_amt)
    AppCompatTextView vTxtDigitizationAmount;
    @BindView(R.id.lay_maintenance)
    LinearLayout mLayMaintenance;
    @BindView(R.id.btn_pay)
    AppCompatButton vBtnPay;

    /**
     * Static, so the title is shared across instances. onAttach fills it and getTitle returns it.
     */
    public static String TAG = "";
    @BindView(R.id.edt_amt)
    AppCompatEditText mEdtAmt;
    @BindView(R.id.edt_bank_name)
    AppCompatEditText mEdtBankName;
    @BindView(R.id.edt_cheque_date)
    AppCompatEditText mEdtChequeDate;
    @BindView(R.id.edt_cheque_no)
    AppCompatEditText mEdtChequeNo;
    @BindView(R.id.edt_discount)
    AppCompatEditText mEdtDiscount;
    @BindView(R.id.edt_due_amount)
    AppCompatEditText mEdtDueAmount;
    @BindView(R.id.edt_misc_amount)
    AppCompatEditText vEdtMiscAmount;
    @BindView(R.id.edt_remark)
    AppCompatEditText vEdtRemark;
    @BindView(R.id.spinner_payment_mode)
    AppCompatSpinner mSpinnerPaymentMode;
    @BindView(R.id.txtAmountHeader)
    AppCompatTextView mTxtAmountHeader;
    @BindView(R.id.txt_bankname)
    AppCompatTextView mTxtBankNameLbl;
    @BindView(R.id.txt_cq)
    AppCompatTextView mTxtCheque;
    @BindView(R.id.txt_cq_date)
    AppCompatTextView mTxtChequeDateLbl;
    @BindView(R.id.txt_discount)
    AppCompatTextView mTxtDiscountLbl;
    @BindView(R.id.txtTotalCount)
    AppCompatTextView mTxtTotalCount;
    @BindView(R.id.recyclerSelectedpackList)
    RecyclerView mRecyclerSelectedpackList;

    /**
     * Filled from the SELECTED_PLAN_LIST argument in onCreate. Its elements are only copied into
     * mTotalSelectedList, so swipe removals never shrink this argument list.
     */
    ArrayList<ManagePackResponse> mSelectedPlanList= new ArrayList<>(); // Plans which already exists
    CollectionTabResponse.Datum mCustomerInfo;
    /**
     * Working list shared by reference with SelectedPackAdapter. Removing an entry on swipe and
     * calling notifyDataSetChanged updates the screen. The estimate request and the pay button
     * both use whatever this list holds at that moment.
     */
    ArrayList<ManagePackResponse> mTotalSelectedList = new ArrayList<>(); // Newly Plans and Exists Plans
    SelectedPackAdapter mAdapter;
    /**
     * Holds a single entry, so the spinner can only ever report position 0.
     */
    String[] mPaymentMode = {"Cash"} ;
    private int mSpinnerPos;
    private String mSpinnerSelectedItem;
    double mTypedDiscountAmount = 0;
    /**
     * Zero means no usable discount: none typed, one larger than the bill, or one equal to the
     * bill. The amount watcher tells these cases apart by also checking the discount field's
     * length.
     */
    double mFinalAmountAfterDiscount = 0;
    double mTypedCollectionAmount = 0;
    double mGeneratedDueAmount = 0;
    /**
     * The latest estimated final bill, rounded to two decimals. It is reset to 0 at the start of
     * every estimate callback, so a failed parse leaves it at 0 rather than at the old value.
     */
    double mFinalAmount = 0;
    SimpleDateFormat sdf;
    /**
     * Rupee prefix passed to CommonUtils.getSpannableString for every amount label.
     */
    String mContent1 = "₹ ";
    List<Object> mPackageList = new ArrayList<>();
     List<ManagePackResponse> managePackResponseList = new ArrayList<>();
     List<ManagePackResponse> packAll = new ArrayList<>();
     JSONObject jsonObjectPlan = new JSONObject();
    JSONObject ListobjectStbplan = new JSONObject();
     List<Object> schemeplanids = new ArrayList<>();
     List<String> livefreeid = new ArrayList<>();
     JsonObject setpayload = new JsonObject();
     JsonObject currentplaninfo = new JsonObject();
     JsonObject stbinfo = new JsonObject();
    Gson gson = new Gson();
    DecimalFormat decimalFormat = new DecimalFormat(".##");
    boolean mDiscountStatus = false;
     List<String> mExistingPlanId = new ArrayList<>();
     List<String> mNewlyAddedPlanId = new ArrayList<>();
     View v;


    /**
     * Packs the arguments into a Bundle. The customer info and plan list are stored with
     * putSerializable, so the caller's list reaches onCreate through the Bundle rather than as a
     * shared field.
     */
    public static PrepaidPaymentFragment newInstance(String serviceRefId, String existsPackageId, CollectionTabResponse.Datum data, ArrayList<ManagePackResponse> mSelectedPlanList) {
        PrepaidPaymentFragment fragment = new PrepaidPaymentFragment();
        Bundle args = new Bundle();
        args.putString("SERVICE_REF_ID", serviceRefId);
        args.putString("EXISTS_PACKAGE_ID", existsPackageId);
        args.putSerializable("CUSTOMER_INFO",data);
        args.putSerializable("SELECTED_PLAN_LIST", mSelectedPlanList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the pay button is bound here. It opens PaymentCollectionFragment with the customer's
     * billing and service type and the current mTotalSelectedList, including any rows the agent
     * has swiped away.
     */
    @OnClick(R.id.btn_pay)
    public void buttonClick(View view){
        switch (view.getId()){

            case R.id.btn_pay:
                getBaseActivity().addFragment(PaymentCollectionFragment.newInstance(mCustomerInfo.getBillingType(),mCustomerInfo.getServiceType(),mCustomerInfo,mTotalSelectedList,true));
                break;
        }
    }
    @Override
    protected String getTitle() {
        return TAG;
    }

    /**
     * Builds the plan-id list for the estimate and calls the presenter, whose result comes back
     * through onBillEstimationSucess. If the list is empty, the six amount labels are set to zero
     * and the pay button is greyed out, so nothing can be paid without a plan.
     */
    public void navigateToCalculation() {

        if (mTotalSelectedList!=null && mTotalSelectedList.size()>0){
            try{
                // Both id lists are cleared because this method runs again after every swipe.
                // Without the clear, ids of removed plans would be sent again.
                mExistingPlanId.clear();
                mNewlyAddedPlanId.clear();

                for (int i=0;i<mTotalSelectedList.size();i++){

                    // A plan in the "package" category makes the maintenance section visible. The
                    // swipe handler hides it again if such a row is removed.
                    if (mTotalSelectedList.get(i).getPackageCategory().equalsIgnoreCase("package")){

                        mLayMaintenance.setVisibility(View.VISIBLE);
                        try{
                            // The parsed date is not kept. A parse failure is caught right here,
                            // so it does not stop the id collection below.
                            Date documentDate = sdf.parse(CommonUtils.getTimeDetails(mTotalSelectedList.get(i).getExpirydate(),"yyyy/MM/dd"));
                        }catch (Exception e){
                            e.getMessage();
                        }
                    }

                    // Rows with an expiry date send their custplanid, and rows without one send
                    // their id. For example, two rows, one with an expiry date and one without,
                    // produce [custplanid of the first, id of the second].
                    if (mTotalSelectedList.get(i).getExpirydate()!=null){
                        mNewlyAddedPlanId.add(mTotalSelectedList.get(i).getCustplanid());
                    }
                    else{
                        mNewlyAddedPlanId.add(mTotalSelectedList.get(i).getId());
                    }
                }
            }catch (Exception e){
                e.getMessage();
            }

            // With a null presenter, nothing is requested and the labels keep their earlier
            // values.
            if (mPresenter!=null){
                if (isNetworkConnected()){
                    showLoading();
                    // The payment mode is always sent as "cash", matching the single spinner
                    // entry.
                    mPresenter.callBillEstimation(new BillestimationRequest(mNewlyAddedPlanId,
                            mCustomerInfo.getDistributorRefId(),
                            mCustomerInfo.getCustRefId(),
                            "cash",
                            mCustomerInfo.getServiceRefId()
                    ));
                }else{
                    // Without a network no request is sent, so the loader is hidden and the user
                    // sees the connection message.
                    hideLoading();
                    onNetworkError();
                }
            }
        }
        else {
            hideLoading();
            vTxtTotalPlanAmount.setText(CommonUtils.getSpannableString(mContent1,"0"));
            vTxtTaxAmount.setText(CommonUtils.getSpannableString(mContent1,"0"));
            vTxtDigitizationAmount.setText(CommonUtils.getSpannableString(mContent1,"0"));
            vTxtPreviousBalance.setText(CommonUtils.getSpannableString(mContent1,"0"));
            vTxtFinalAmount.setText(CommonUtils.getSpannableString(mContent1,"0"));
            vTxtDiscountApplied.setText(CommonUtils.getSpannableString(mContent1,"0"));

            vBtnPay.setEnabled(false);
            vBtnPay.setClickable(false);
            // Grey background together with disabled and non-clickable, so the button looks and
            // acts inactive.
            vBtnPay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_plan_selection));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets the activity's toolbar title to the confirm-payment string and keeps it in TAG. If the
     * toolbar view is missing or any step throws, TAG falls back to the literal "Confirm Payment".
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            TextView txtView = getBaseActivity().findViewById(R.id.toolbarTitle);
            txtView.setText(getResources().getString(R.string.str_confirm_payment));

            TAG = txtView.getText().toString();
        }catch (Exception e){
            e.getMessage();
            TAG = "Confirm Payment";
        }
    }

    /**
     * Each amount is set in its own try block, so a bad value in one field does not stop the
     * others. A field whose getter returns null keeps its previous text.
     */
    @Override
    public void onBillEstimationSucess(BillEstimationResponse billEstimationResponse) {

        hideLoading();
        mFinalAmount = 0;

        if (billEstimationResponse!=null){
            // Any non-null response re-enables payment, undoing the grey state set for an empty
            // list or an HTTP error.
            vBtnPay.setEnabled(true);
            vBtnPay.setClickable(true);
            vBtnPay.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_btn_red));

            try{
                if(billEstimationResponse.getPlanAmount()!=null)
                    vTxtTotalPlanAmount.setText(CommonUtils.getSpannableString(mContent1,String.valueOf(billEstimationResponse.getPlanAmount())));
            }catch (Exception e){
                e.getMessage();
                vTxtTotalPlanAmount.setText(CommonUtils.getSpannableString(mContent1,String.valueOf(0)));
            }

            try{
                if (billEstimationResponse.getTax()!=null)
                    vTxtTaxAmount.setText(CommonUtils.getSpannableString(mContent1,String.valueOf(billEstimationResponse.getTax())));
            }catch (Exception e){
                e.getMessage();
                vTxtTaxAmount.setText(CommonUtils.getSpannableString(mContent1,String.valueOf(0)));
            }

            try{
                if (billEstimationResponse.getMaintenanceAmount()!=null)
                    vTxtDigitizationAmount.setText(CommonUtils.getSpannableString(mContent1,String.valueOf(billEstimationResponse.getMaintenanceAmount())));
            }catch (Exception e){
                e.getMessage();
                vTxtDigitizationAmount.setText(CommonUtils.getSpannableString(mContent1,String.valueOf(0)));
            }

            try{
                if (billEstimationResponse.getPreBalance()!=null){

                    // The previous balance, final amount and discount are rounded through
                    // roundToTwoDecimal and parsed back to double. The label then shows Java's
                    // double text, for example 250.0 rather than 250.00.
                    String data = CommonUtils.roundToTwoDecimal(billEstimationResponse.getPreBalance());
                    double amtToDouble = Double.parseDouble(data);
                    vTxtPreviousBalance.setText(CommonUtils.getSpannableString(mContent1,String.valueOf(amtToDouble)));
                }
            }catch (Exception e){
                e.getMessage();
                vTxtPreviousBalance.setText(CommonUtils.getSpannableString(mContent1,String.valueOf(0)));
            }

            try{
                if(billEstimationResponse.getFinalbillamount()!=null){
                    String data = CommonUtils.roundToTwoDecimal(billEstimationResponse.getFinalbillamount());
                    mFinalAmount = Double.parseDouble(data);
                    vTxtFinalAmount.setText(CommonUtils.getSpannableString(mContent1,String.valueOf(mFinalAmount)));
                    // Writing the final amount into the collection field fires the amount watcher.
                    // With no discount this sets the due amount to final minus collected, so the
                    // due starts at zero.
                    mEdtAmt.setText(String.valueOf(mFinalAmount));
                }
            }catch (Exception e){
                e.getMessage();
                mFinalAmount = 0;
                vTxtFinalAmount.setText(CommonUtils.getSpannableString(mContent1,String.valueOf(0)));
            }

            try{
                if (billEstimationResponse.getDiscountAmount()!=null){
                    double discountAmt = Double.parseDouble(CommonUtils.roundToTwoDecimal(billEstimationResponse.getDiscountAmount()));
                    vTxtDiscountApplied.setText(CommonUtils.getSpannableString(mContent1,String.valueOf(discountAmt)));
                }
            }catch (Exception e){
                e.getMessage();
                vTxtDiscountApplied.setText(CommonUtils.getSpannableString(mContent1,String.valueOf(0)));
            }
        }else{

            vBtnPay.setEnabled(false);
            vBtnPay.setClickable(false);
            vBtnPay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_plan_selection));
        }
    }

    /**
     * Asks for permission first. Only when permission is already granted does it check GPS and
     * request the location-settings dialog. Failures in this check are caught so argument reading
     * still runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            if (!getBaseActivity().checkPermission()){
                getBaseActivity().requestPermission();
            }else{
                if(!getBaseActivity().isGPSEnabled(getBaseActivity())){
                    getBaseActivity().displayLocationSettingsRequest(getBaseActivity());
                }
            }
        }catch (Exception e){
            e.getMessage();
        }
        if (getArguments() != null) {

            try{
                getArguments().getString("SERVICE_REF_ID");
                getArguments().getString("EXISTS_PACKAGE_ID");
                // Only the customer info and the selected plan list are kept. The casts are
                // unchecked, and a ClassCastException would be caught, leaving the fields at their
                // earlier values.
                mCustomerInfo = (CollectionTabResponse.Datum) getArguments().getSerializable("CUSTOMER_INFO");
                mSelectedPlanList = (ArrayList<ManagePackResponse>) getArguments().getSerializable("SELECTED_PLAN_LIST");
                ArrayList mStbPlanList = (ArrayList)
                        getArguments().getSerializable("STB_PLAN_LIST");

            }catch (Exception e){
                e.getMessage();
            }
        }
    }

    /**
     * Order matters here. Injection and binding must come before setUp, which reads the presenter
     * and the bound views. sdf and mTotalSelectedList must be ready before navigateToCalculation,
     * and the adapter is created afterwards on that same list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        try{
            getBaseActivity().getSupportActionBar().show();
            // An existing fragment view is reused instead of being inflated again. If inflation
            // throws InflateException, v stays as it was.
            v = getView()==null? inflater.inflate(R.layout.fragment_prepaid_payment, container, false):getView();
        }catch (InflateException e){
            e.getMessage();
        }
        ActivityComponent activityComponent = getActivityComponent();

        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, v));
            mPresenter.onAttach(this);
        }
        setUp(v);

        // Both lists are emptied before copying, so a recreated view does not add the argument
        // plans twice.
        mPackageList = new ArrayList<>();
        mPackageList.clear();
        mTotalSelectedList.clear();

        try{
            if (mSelectedPlanList!=null && mSelectedPlanList.size()>0){
                mTotalSelectedList.clear();
                for (int i=0;i<mSelectedPlanList.size();i++){
                    try{
                        mTotalSelectedList.add(mSelectedPlanList.get(i));
                    }catch (Exception e){
                        e.getMessage();
                    }
                }
            }
        }catch (Exception e){
            e.getMessage();
        }
        // The parse in navigateToCalculation uses this formatter, so it has to be set before that
        // call.
        sdf = new SimpleDateFormat("yyyy/MM/dd");

        navigateToCalculation();

        // Swipe-left-to-delete for plan rows. The 0 drag flags in the constructor disable
        // reordering, and onMove returning false has the same effect.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                final int position = viewHolder.getAdapterPosition(); //get position which is swipe

                // Rows in the "package" category return no movement flags, so they cannot be
                // swiped away. Other rows get the LEFT swipe flag passed to the constructor.
                if (mTotalSelectedList.get(position).getPackageCategory().equalsIgnoreCase("package")) {
                    return 0;
                }
                return super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                try{
                    final int adapterPosition = viewHolder.getAdapterPosition();
                    try{
                        if (mTotalSelectedList.get(adapterPosition).getPackageCategory().equalsIgnoreCase("package")) {
                            mLayMaintenance.setVisibility(View.GONE);
                        }
                        mTotalSelectedList.remove(adapterPosition);
                        mEdtDiscount.setText("");

                        try{
                            mAdapter.notifyDataSetChanged();
                        }catch (Exception e){
                            e.getMessage();
                        }

                    }catch (Exception e) {
                        e.getMessage();
                    }

                    navigateToCalculation();
                }catch (Exception e){
                    e.getMessage();
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                View itemView = viewHolder.itemView;
                try{
                    Drawable icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_delete_black_24dp);
                    ColorDrawable background = new ColorDrawable(getResources().getColor(R.color.red));

                    int backgroundCornerOffset = 20; //so background is behind the rounded corners of itemView

                    // Vertical gap that centres the icon, reused as the right-side margin. For a
                    // 120px row and a 24px icon the gap is 48, so the icon runs from top+48 to
                    // top+72.
                    int iconMargin = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                    int iconTop = itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
                    int iconBottom = iconTop + icon.getIntrinsicHeight();

                    if (dX < 0) { // Swiping to the left
                        int iconLeft = itemView.getRight() - iconMargin - icon.getIntrinsicWidth();
                        int iconRight = itemView.getRight() - iconMargin;
                        icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);

                        // The background covers only the area uncovered by the swipe, plus the
                        // 20px corner offset. With right=1080 and dX=-200 it spans from 860 to
                        // 1080.
                        background.setBounds(itemView.getRight() + ((int) dX) - backgroundCornerOffset,
                                itemView.getTop(), itemView.getRight(), itemView.getBottom());
                    } else { // view is unSwiped
                        // Zero-size bounds mean nothing red is drawn once the row is back in
                        // place.
                        background.setBounds(0, 0, 0, 0);
                    }

                    background.draw(c);
                    icon.draw(c);
                }catch (Exception e){
                    e.getMessage();
                }
            }
        };
        try{
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
            itemTouchHelper.attachToRecyclerView(mRecyclerSelectedpackList);

            mAdapter = new SelectedPackAdapter(getActivity(), mTotalSelectedList);
            mRecyclerSelectedpackList.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerSelectedpackList.setAdapter(mAdapter);
        }catch (Exception e){
            e.getMessage();
        }

        return v;
    }


    @Override
    public void onDestroyView() {
        if (mPresenter!=null){
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    public void onHttpErrorDuplicate() {
        hideLoading();
        vTxtTotalPlanAmount.setText(CommonUtils.getSpannableString(mContent1,"0"));
        vTxtTaxAmount.setText(CommonUtils.getSpannableString(mContent1,"0"));
        vTxtDigitizationAmount.setText(CommonUtils.getSpannableString(mContent1,"0"));
        vTxtPreviousBalance.setText(CommonUtils.getSpannableString(mContent1,"0"));
        vTxtFinalAmount.setText(CommonUtils.getSpannableString(mContent1,"0"));
        vTxtDiscountApplied.setText(CommonUtils.getSpannableString(mContent1,"0"));

        vBtnPay.setEnabled(false);
        vBtnPay.setClickable(false);
        vBtnPay.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_plan_selection));
    }

    @Override
    public void onNetworkError() {
        hideLoading();
        showMessage("Please check your internet connection");
    }

    @Override
    public void onPlanApiSuccess(List<ManagePackResponse> mPlanList) {

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        try{
            menu.findItem(R.id.action_add).setVisible(false);
        }catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    protected void setUp(View view) {

        if (mPresenter!=null)
            mDiscountStatus = mPresenter.getData().getDiscountStatus();
        else
            mDiscountStatus = false;

        if (mDiscountStatus){
            mTxtDiscountLbl.setVisibility(View.VISIBLE);
            mEdtDiscount.setVisibility(View.VISIBLE);
        }
        else if (!mDiscountStatus){
            mTxtDiscountLbl.setVisibility(View.GONE);
            mEdtDiscount.setVisibility(View.GONE);
        }

        ArrayAdapter<String> adapter= new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item, mPaymentMode);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        mSpinnerPaymentMode.setAdapter(adapter);
        mSpinnerPaymentMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                mSpinnerPos = position;
                mSpinnerSelectedItem = adapterView.getSelectedItem().toString();
                // Position 0 is the cash entry, so the cheque number, cheque date and bank fields
                // and their labels are hidden.
                if(position==0){

                    mEdtChequeNo.setVisibility(View.GONE);
                    mTxtCheque.setVisibility(View.GONE);
                    mEdtChequeDate.setVisibility(View.GONE);
                    mTxtChequeDateLbl.setVisibility(View.GONE);
                    mEdtChequeNo.setVisibility(View.GONE);
                    mEdtBankName.setVisibility(View.GONE);
                    mTxtBankNameLbl.setVisibility(View.GONE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mEdtDiscount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length()>0){

                    mFinalAmountAfterDiscount = 0;

                    mTypedDiscountAmount = Double.parseDouble("0" + s); // "0" first, so a lone "." reads as 0
                    // A discount equal to the bill is accepted and gives 0. For example, a bill of
                    // 500 with a discount of 120 shows "Rs.380.0", while a discount of 600 shows a
                    // toast and hides the header.
                    if (mTypedDiscountAmount<=mFinalAmount){

                        mTxtAmountHeader.setVisibility(View.VISIBLE);
                        mFinalAmountAfterDiscount = mFinalAmount - mTypedDiscountAmount;

                        Spannable word = new SpannableString("Bill amount after discount : ");
                        word.setSpan(new ForegroundColorSpan(Color.BLACK), 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mTxtAmountHeader.setText(word);

                        Spannable wordTwo = new SpannableString("Rs."+(Double.parseDouble(CommonUtils.roundToTwoDecimal(mFinalAmountAfterDiscount))));
                        wordTwo.setSpan(new ForegroundColorSpan(Color.RED), 0, wordTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mTxtAmountHeader.append(wordTwo);
                    }
                    else {
                        mFinalAmountAfterDiscount = 0;
                        mTxtAmountHeader.setVisibility(View.GONE);
                        Toast.makeText(getActivity(),"Discount amount must be lesser than bill amount",Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    mFinalAmountAfterDiscount = 0;
                    mTxtAmountHeader.setVisibility(View.GONE);
                }
                // Clearing the amount first fires its watcher, which sets the due to "0". The next
                // line then empties the due field.
                mEdtAmt.setText("");
                mEdtDueAmount.setText("");
            }
        });

        mEdtAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length()>0){
                    mTypedCollectionAmount = Double.parseDouble("0" + s); // "0" first, so a lone "." reads as 0

                    try{
                        // The discount field has text but no valid discounted total. The due is
                        // set to that total, which is zero. For example, a bill of 500 with a
                        // discount of 600 gives a due of 0, whatever amount is collected.
                        if (mFinalAmountAfterDiscount==0 && mEdtDiscount.length()!=0){
                            mGeneratedDueAmount = mFinalAmountAfterDiscount ;
                        }else if (mFinalAmountAfterDiscount==0 && mEdtDiscount.length()==0){
                            // No discount: for a bill of 500 with 300 collected, the due is 200.
                            // Collecting more than the bill gives a negative due.
                            mGeneratedDueAmount = mFinalAmount - mTypedCollectionAmount;
                        }
                        else{
                            // Valid discount: for a bill of 500, a discount of 100 and 300
                            // collected, the due is 400 - 300 = 100.
                            mGeneratedDueAmount = mFinalAmountAfterDiscount - mTypedCollectionAmount;
                        }
                    }catch (Exception e){
                        e.getMessage();
                    }

                    try{
                        mEdtDueAmount.setText(String.valueOf(Double.parseDouble(CommonUtils.roundToTwoDecimal(mGeneratedDueAmount))));
                    }catch (Exception e){
                        e.getMessage();
                    }

                }else{
                    mEdtDueAmount.setText("0");
                }
            }
        });

    }
}
