/*
 * Shows a customer's available TV and internet packs in three tabs (base packages, a la carte,
 * broadcaster), pre-ticks the plans the customer already has on the chosen set-top box, and hands
 * the final selection on to payment. The fragment reads its arguments in onCreate, then asks the
 * presenter for plans in onCreateView. The results come back in onPlanApiSuccess, which sorts rows
 * into three lists and builds one adapter per list. The tab buttons, the refresh menu item and the
 * search watcher all act on whichever tab the three mIs*Selected flags mark as active. Submit
 * merges every adapter's selected rows and opens PrepaidPaymentFragment only if a base package is
 * already owned or newly chosen.
 */
package com.cysator.paypakkaagent.view.fragment.managepack;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.billestimation.BillEstimationResponse;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabResponse;
import com.cysator.paypakkaagent.models.managepack.ManagePackRequest;
import com.cysator.paypakkaagent.models.managepack.ManagePackResponse;
import com.cysator.paypakkaagent.models.stb.StbPlanListResponse;
import com.cysator.paypakkaagent.utils.AppUtils;
import com.cysator.paypakkaagent.view.adapter.AlacartPackAdapter;
import com.cysator.paypakkaagent.view.adapter.ManageBroadcastAdapter;
import com.cysator.paypakkaagent.view.adapter.ManagePackAdapter;
import com.cysator.paypakkaagent.view.fragment.dialog.ChannelsDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Serves as the MVP view for the plan presenter and as the listener for all three pack adapters,
 * so adapter callbacks such as navigateToChannelDialog land here.
 */
public class ManagePackSelectFragment extends BaseFragment implements ManagePackMVPView,ManagePackAdapter.PlansAdapterListener,AlacartPackAdapter.PlansAdapterListener,ManageBroadcastAdapter.PlansAdapterListener {


    /**
     * Root view returned from onCreateView and bound by ButterKnife.
     */
    View v;
    /**
     * The three adapters are null until onPlanApiSuccess or a refresh builds them; submit and the
     * search watcher read from them, and each call is guarded against that null.
     */
    ManagePackAdapter mBasePackAdapter;
    AlacartPackAdapter mAlacartAdapter;
    ManageBroadcastAdapter mBroadcastAdapter;

    @Inject
    ManagePackMVPPresenter<ManagePackMVPView> mPresenter;
    /**
     * Static, so it is shared by every instance; onAttach overwrites it with the toolbar title,
     * and getTitle returns it.
     */
    public static String TAG = " ";

    @BindView(R.id.vLinNODataDetail)
    LinearLayout vLinNODataDetail;
    @BindView(R.id.lay_basepack)
    LinearLayout mLayBasepack;
    @BindView(R.id.recycler_view_basePack)
    RecyclerView mRecyclerViewBasePack;
    @BindView(R.id.lay_broadcast)
    LinearLayout mLayBroadCast;
    @BindView(R.id.lay_alacart)
    LinearLayout mLayAlacart;
    @BindView(R.id.recycler_view_alacart)
    RecyclerView mRecyclerViewAlacart;
    @BindView(R.id.recycler_view_broadcast)
    RecyclerView mRecyclerViewBroadcast;

    @BindView(R.id.edt_search)
    AppCompatEditText mEditSearch;

    @BindView(R.id.btn_packages)
    AppCompatButton mBtnPackages;
    @BindView(R.id.btn_broadcast)
    AppCompatButton mBtnBroadCast;
    @BindView(R.id.btn_alacart)
    AppCompatButton mBtnAlacart;

    /**
     * Each full list holds only the rows whose category, billing type and service type passed the
     * filter in onPlanApiSuccess.
     */
    private List<ManagePackResponse> mBasePackList = new ArrayList<>();
    private List<ManagePackResponse> mAlacartPackList = new ArrayList<>();
    private List<ManagePackResponse> mBroadcastPackList = new ArrayList<>();
    /**
     * Per-tab selections are refilled from the adapters on every submit and are not kept between
     * submits.
     */
    private List<ManagePackResponse> mBasePackSelectedList = new ArrayList<>();
    private List<ManagePackResponse> mAlacartPackSelectedList = new ArrayList<>();
    private List<ManagePackResponse> mBroadcastPackSelectedList = new ArrayList<>();

    /**
     * Concatenation of the three selections in base, a la carte, broadcaster order; it is an
     * ArrayList because it is passed straight to PrepaidPaymentFragment.newInstance.
     */
    private ArrayList<ManagePackResponse> mFinalSelectedList = new ArrayList<>();

    CollectionTabResponse.Datum mCustomerInfo;
    /**
     * Plans already on the customer's set-top box, from the SELECTED_STB_PLAN_LIST argument;
     * onPlanApiSuccess uses them to pre-tick rows, and submit uses them to detect an owned base
     * package.
     */
    ArrayList<StbPlanListResponse> mSelectedStbPlanList = new ArrayList<>();

    /**
     * Scratch values rewritten for each set-top-box plan in the marking loops of onPlanApiSuccess;
     * mCustPlanId is always set to the plan ref id, not to a separate field.
     */
    String mPlanRefId = "";
    String mPlanExpiryDate = "";
    String mCustPlanId = "";
    String mServiceRefId = "";

    /**
     * Id of the first set-top-box plan whose category is "package", found on submit; it stays ""
     * when no such plan is owned.
     */
    String mExistsPackageId = "";
    /**
     * Mark the active tab; at most one is true. All three are false until plans load or a tab is
     * tapped, and in that state refresh and search do nothing.
     */
    boolean mIsPackageSelected = false;
    boolean mIsBroadcastSelected = false;
    boolean mIsAlacartSelected = false;
    JsonObject jsonObject = new JsonObject();
    String mBillingType = "";
    String mServiceType = "";
    /**
     * Recomputed on each submit; only when true does submit go on to payment.
     */
    boolean mBasePackSelected = false;

    /**
     * Packs every value into the argument Bundle so it survives recreation; onCreate reads the
     * same keys back. The plan list is cast to Serializable, so callers must pass a serializable
     * List implementation such as ArrayList.
     */
    public static ManagePackSelectFragment newInstance(CollectionTabResponse.Datum customerInfo, String serviceTypeRefId,
                                                       List<StbPlanListResponse> selectedStbPlanList, String billingType, String serviceType) {

        Bundle args = new Bundle();
        ManagePackSelectFragment fragment = new ManagePackSelectFragment();
        args.putString("SERVICE_REF_ID", serviceTypeRefId);
        args.putSerializable("CUSTOMER_INFO", customerInfo);
        args.putSerializable("SELECTED_STB_PLAN_LIST", (Serializable) selectedStbPlanList);
        args.putString("BILLING_TYPE", billingType);
        args.putString("SERVICE_TYPE", serviceType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The three tab buttons each restyle all three buttons, show their own list or the no-data
     * panel, and set the active-tab flags. Submit builds the selection and decides whether to
     * proceed to payment.
     */
    @OnClick({R.id.btn_packages, R.id.btn_alacart, R.id.btn_broadcast, R.id.btn_pack_submit})
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.btn_packages:
                try {
                    mBtnPackages.setTextColor(getResources().getColor(R.color.white));
                    mBtnPackages.setBackground(getResources().getDrawable(R.drawable.btn_select_color_red));
                    mBtnBroadCast.setBackground(getResources().getDrawable(R.drawable.drawable_btn_selector));
                    mBtnAlacart.setBackground(getResources().getDrawable(R.drawable.drawable_btn_selector));
                    mBtnAlacart.setTextColor(getResources().getColor(R.color.colorDarkRed));
                    mBtnBroadCast.setTextColor(getResources().getColor(R.color.colorDarkRed));

                } catch (Exception e) {
                    e.getMessage();
                }

                // Clearing the search fires the TextWatcher before the flags below change, so the
                // tab being left gets filterData("") and is unfiltered when it is shown again.
                mEditSearch.setText("");


                // An empty list hides both the list and the search box and shows the no-data panel
                // instead.
                if (mBasePackList.size() > 0) {
                    mRecyclerViewBasePack.setVisibility(View.VISIBLE);
                    mEditSearch.setVisibility(View.VISIBLE);
                    vLinNODataDetail.setVisibility(View.GONE);
                } else {
                    mRecyclerViewBasePack.setVisibility(View.GONE);
                    vLinNODataDetail.setVisibility(View.VISIBLE);
                    mEditSearch.setVisibility(View.GONE);
                }
                mRecyclerViewAlacart.setVisibility(View.GONE);
                mRecyclerViewBroadcast.setVisibility(View.GONE);

                // The active-tab flags route later search text and refresh actions to this tab's
                // adapter.
                mIsPackageSelected = true;
                mIsBroadcastSelected = false;
                mIsAlacartSelected = false;

                break;
            case R.id.btn_alacart:
                try {
                    mBtnAlacart.setTextColor(getResources().getColor(R.color.white));
                    mBtnAlacart.setBackground(getResources().getDrawable(R.drawable.btn_select_color_red));
                    mBtnBroadCast.setBackground(getResources().getDrawable(R.drawable.drawable_btn_selector));
                    mBtnPackages.setBackground(getResources().getDrawable(R.drawable.drawable_btn_selector));
                    mBtnPackages.setTextColor(getResources().getColor(R.color.colorDarkRed));
                    mBtnBroadCast.setTextColor(getResources().getColor(R.color.colorDarkRed));

                } catch (Exception e) {
                    e.getMessage();
                }

                mEditSearch.setText("");

                if (mAlacartPackList.size() > 0) {
                    mRecyclerViewAlacart.setVisibility(View.VISIBLE);
                    mEditSearch.setVisibility(View.VISIBLE);
                    vLinNODataDetail.setVisibility(View.GONE);
                } else {
                    mRecyclerViewAlacart.setVisibility(View.GONE);
                    mEditSearch.setVisibility(View.GONE);
                    vLinNODataDetail.setVisibility(View.VISIBLE);
                }
                mRecyclerViewBasePack.setVisibility(View.GONE);
                mRecyclerViewBroadcast.setVisibility(View.GONE);

                mIsPackageSelected = false;
                mIsBroadcastSelected = false;
                mIsAlacartSelected = true;

                break;
            case R.id.btn_broadcast:
                try{
                    mBtnBroadCast.setTextColor(getResources().getColor(R.color.white));
                    mBtnBroadCast.setBackground(getResources().getDrawable(R.drawable.btn_select_color_red));
                    mBtnPackages.setBackground(getResources().getDrawable(R.drawable.drawable_btn_selector));
                    mBtnAlacart.setBackground(getResources().getDrawable(R.drawable.drawable_btn_selector));
                    mBtnPackages.setTextColor(getResources().getColor(R.color.colorDarkRed));
                    mBtnAlacart.setTextColor(getResources().getColor(R.color.colorDarkRed));

                }catch (Exception  e){
                    e.getMessage();
                }


                if(mBroadcastPackList.size() > 0) {
                    mRecyclerViewBroadcast.setVisibility(View.VISIBLE);
                    mEditSearch.setVisibility(View.VISIBLE);
                    vLinNODataDetail.setVisibility(View.GONE);
                }else{
                    mRecyclerViewBroadcast.setVisibility(View.GONE);
                    vLinNODataDetail.setVisibility(View.VISIBLE);
                    mEditSearch.setVisibility(View.GONE);
                }
                // The clear happens here, before the flags change, as in the other tabs, so the
                // watcher resets the previous tab's filter.
                mEditSearch.setText("");
                mRecyclerViewBasePack.setVisibility(View.GONE);
                mRecyclerViewAlacart.setVisibility(View.GONE);
                mIsPackageSelected = false;
                mIsBroadcastSelected = true;
                mIsAlacartSelected = false;

                break;
            // Submit clears the search text, and through the watcher the active tab's filter,
            // before reading any selection.
            case R.id.btn_pack_submit:
                mBasePackSelected = false;
                mEditSearch.setText("");
                hideKeyboard();

                // Each submit starts from empty lists. If an adapter is still null, its
                // getSelectedPackList call throws, the catch swallows it, and that tab contributes
                // nothing.
                mBasePackSelectedList = new ArrayList<ManagePackResponse>();
                mAlacartPackSelectedList = new ArrayList<ManagePackResponse>();
                mBroadcastPackSelectedList = new ArrayList<ManagePackResponse>();
                mFinalSelectedList = new ArrayList<>();

                mBasePackSelectedList.clear();
                mAlacartPackSelectedList.clear();
                mBroadcastPackSelectedList.clear();
                mFinalSelectedList.clear();

                try {
                    mBasePackSelectedList = mBasePackAdapter.getSelectedPackList();
                } catch (Exception e) {
                    e.getMessage();
                }
                try {
                    mAlacartPackSelectedList = mAlacartAdapter.getSelectedPackList();
                } catch (Exception e) {
                    e.getMessage();
                }
                try {
                    mBroadcastPackSelectedList = mBroadcastAdapter.getSelectedPackList();
                } catch (Exception e) {
                    e.getMessage();
                }

                // The final list is built in base, then a la carte, then broadcaster order.
                // Example: base [P1], a la carte [A1, A2], broadcaster [] gives [P1, A1, A2].
                if (mBasePackSelectedList != null && mBasePackSelectedList.size() > 0) {
                    for (int i = 0; i < mBasePackSelectedList.size(); i++) {
                        mFinalSelectedList.add(mBasePackSelectedList.get(i));
                    }
                }
                if(mAlacartPackSelectedList!=null && mAlacartPackSelectedList.size()>0)
                    mFinalSelectedList.addAll(mAlacartPackSelectedList);

                if(mBroadcastPackSelectedList!=null && mBroadcastPackSelectedList.size()>0)
                    mFinalSelectedList.addAll(mBroadcastPackSelectedList);

                // A base package counts if an owned set-top-box plan has category "package", which
                // also records its id and stops the scan. Otherwise any newly selected row with
                // that category counts. Example: owned plans [a la carte X, package Y] with no new
                // package chosen: i=0 finds nothing in the selection, i=1 sets the flag and
                // mExistsPackageId=Y.
                if(mSelectedStbPlanList != null && mSelectedStbPlanList.size() > 0){
                    for (int i = 0; i < mSelectedStbPlanList.size(); i++) {
                        if(mSelectedStbPlanList.get(i).getPlan().getPackageCategory().equalsIgnoreCase("package")){
                            mBasePackSelected = true;
                            mExistsPackageId = mSelectedStbPlanList.get(i).getId();
                            break;
                        }else{
                            for (int j = 0; j < mFinalSelectedList.size(); j++) {
                                if(mFinalSelectedList.get(j).getPackageCategory().equalsIgnoreCase("package")){
                                    mBasePackSelected = true;
                                    break;
                                }
                            }
                        }
                    }
                }else{
                    // When no set-top-box plans are owned, only a newly selected "package" row can
                    // satisfy the check.
                    for (int i = 0; i < mFinalSelectedList.size(); i++) {
                            if(mFinalSelectedList.get(i).getPackageCategory().equalsIgnoreCase("package")){
                                mBasePackSelected = true;
                                break;
                            }
                    }
                }

                if (mBasePackSelected) {
                    try {
                        // Passes the service ref id, the owned package id ("" when none), the
                        // customer and the merged selection to the payment screen.
                        getBaseActivity().addFragment(PrepaidPaymentFragment.newInstance(mServiceRefId, mExistsPackageId,mCustomerInfo, mFinalSelectedList));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                } else {
                    // Shown when neither an owned nor a newly picked base package exists, so
                    // nothing is submitted.
                    showMessage("Please choose pack to proceed");
                }

                break;
        }
    }

    public ManagePackSelectFragment() {

    }

    @Override
    protected String getTitle() {
        return TAG;
    }

    @Override
    public void navigateToChannelDialog(ManagePackResponse mPlanResponse) {
        ChannelsDialog dialog = ChannelsDialog.newInstance();
        // Opens the channel list dialog for the tapped pack on the activity's fragment manager.
        dialog.show(getActivity().getSupportFragmentManager(), mPlanResponse);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sets the activity toolbar title and copies it into TAG. If the toolbar view is missing
        // or anything throws, TAG falls back to the literal title.
        try {
            AppCompatTextView toolbar = getBaseActivity().findViewById(R.id.toolbarTitle);
            toolbar.setText(getResources().getString(R.string.str_manage_packs));
            TAG = toolbar.getText().toString();
        } catch (Exception e) {

            e.getMessage();
            TAG = "Manage Packs";
        }
    }

    /**
     * No-op: this screen takes no action on bill estimation results.
     */
    @Override
    public void onBillEstimationSucess(BillEstimationResponse billEstimationResponse) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onPrepareOptionsMenu and onOptionsItemSelected are called for the refresh
        // item.
        setHasOptionsMenu(true);

        /*Requesting permission*/
        try {
            // Asks for permissions first; only when they are already granted does it prompt to
            // turn on location if GPS is off.
            if (!getBaseActivity().checkPermission()) {
                getBaseActivity().requestPermission();
            } else {
                if (!getBaseActivity().isGPSEnabled(getBaseActivity())) {
                    getBaseActivity().displayLocationSettingsRequest(getBaseActivity());
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // Pan mode keeps the focused search box visible above the keyboard without resizing the
        // lists.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Reads back the keys written by newInstance. A failed cast is swallowed, leaving the
        // field defaults: empty strings and an empty plan list.
        if (getArguments() != null) {
            try {
                mServiceRefId = getArguments().getString("SERVICE_REF_ID");
                mCustomerInfo = (CollectionTabResponse.Datum) getArguments().getSerializable("CUSTOMER_INFO");
                mSelectedStbPlanList = (ArrayList<StbPlanListResponse>) getArguments().getSerializable("SELECTED_STB_PLAN_LIST");
                mBillingType = getArguments().getString("BILLING_TYPE");
                mServiceType = getArguments().getString("SERVICE_TYPE");
            }catch (Exception e){
                e.getMessage();
            }

        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the fragment's existing view when one is set, otherwise inflates the layout.
        try {
            getBaseActivity().getSupportActionBar().show();

            if (getView() != null) {
                v = getView();
            } else {
                v = inflater.inflate(R.layout.fragment_managepack_select, container, false);
            }

        } catch (InflateException e) {
            e.getMessage();
        }

        // Injection, view binding and presenter attach all happen only when an activity component
        // exists; the code below uses the bound views and mPresenter either way.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, v));
            mPresenter.onAttach(this);
        }
        mLayBroadCast.setVisibility(View.VISIBLE);


        // Internet service hides all three tab buttons, so only the default packages tab is
        // reachable.
        if(mServiceType.equalsIgnoreCase("Internet")){
            mBtnPackages.setVisibility(View.GONE);
            mBtnAlacart.setVisibility(View.GONE);
            mBtnBroadCast.setVisibility(View.GONE);
        }else{
            mBtnPackages.setVisibility(View.VISIBLE);
            mBtnAlacart.setVisibility(View.VISIBLE);
            mBtnBroadCast.setVisibility(View.VISIBLE);
        }

        // The MSO and ISP names are passed as null when absent on the customer record.
        String msoName = null;
        if (mCustomerInfo.getMso() != null)
            msoName = mCustomerInfo.getMso();
        String ispName = null;
        if (mCustomerInfo.getIsp() != null)
            ispName = mCustomerInfo.getIsp();

        // The plan request is keyed by the customer's distributor ref id plus MSO and ISP. Its
        // result arrives in onPlanApiSuccess, which hides the loader shown here.
        if (mPresenter != null) {
            if (isNetworkConnected()) {
                showLoading();
                if (mCustomerInfo != null) {
                    mPresenter.callPlansApi(new ManagePackRequest(
                            mCustomerInfo.getDistributorRefId(), msoName, ispName));
                }
            } else {
                onNetworkError();
            }
        }

        // Highlights packages as the default tab, matching the state onPlanApiSuccess leaves the
        // flags in.
        try {
            mBtnPackages.setTextColor(getResources().getColor(R.color.white));
            mBtnPackages.setBackground(getResources().getDrawable(R.drawable.btn_select_color_red));
        } catch (Exception e) {
            e.getMessage();
        }


        return v;

    }

    /**
     * No-op: duplicate HTTP errors need no handling on this screen.
     */
    @Override
    public void onHttpErrorDuplicate() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts the icon animation when the menu icon is animatable, such as a spinning refresh
        // icon.
        Drawable drawable = item.getIcon();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }

        switch (item.getItemId()) {
            // Refresh unticks every row of the active tab, including plans pre-ticked from the
            // set-top box, and rebuilds that tab's adapter. With an empty list or no active tab it
            // does nothing but still consumes the event.
            case R.id.action_refresh:
                if (mIsPackageSelected) {
                    if (mBasePackList != null && mBasePackList.size() > 0) {
                        for (int i = 0; i < mBasePackList.size(); i++) {
                            mBasePackList.get(i).setSelected(false);
                        }
                        if (mBasePackList.size() > 0) {
                            mBasePackAdapter = new ManagePackAdapter(getActivity(), mBasePackList, this);
                            mRecyclerViewBasePack.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mRecyclerViewBasePack.setAdapter(mBasePackAdapter);
                        }
                    } else {
                        return true;
                    }
                } else if (mIsBroadcastSelected) {
                    if (mBroadcastPackList != null && mBroadcastPackList.size() > 0) {
                        for (int i = 0; i < mBroadcastPackList.size(); i++) {
                            mBroadcastPackList.get(i).setSelected(false);
                        }
                        if (mBroadcastPackList.size() > 0) {
                            mBroadcastAdapter = new ManageBroadcastAdapter(getActivity(), mBroadcastPackList, this);
                            mRecyclerViewBroadcast.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mRecyclerViewBroadcast.setAdapter(mBroadcastAdapter);
                        }
                    } else {
                        return true;
                    }
                } else if (mIsAlacartSelected) {
                    if (mAlacartPackList != null && mAlacartPackList.size() > 0) {
                        for (int i = 0; i < mAlacartPackList.size(); i++) {
                            mAlacartPackList.get(i).setSelected(false);
                        }
                        if (mAlacartPackList.size() > 0) {
                            mAlacartAdapter = new AlacartPackAdapter(getActivity(), mAlacartPackList, this);
                            // A la carte rows are laid out three per row; the other two tabs use
                            // single-column lists.
                            mRecyclerViewAlacart.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                            mRecyclerViewAlacart.setAdapter(mAlacartAdapter);
                        }
                    } else {
                        return true;
                    }

                } else {
                    return true;
                }

                // Returning true marks the refresh item as handled, so it is not passed on to the
                // activity.
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPlanApiSuccess(List<ManagePackResponse> planList) {

        hideLoading();
        // Fresh lists are built on every success so a repeated call does not duplicate rows.
        mBasePackList = new ArrayList<>();
        mAlacartPackList = new ArrayList<>();
        mBroadcastPackList = new ArrayList<>();
        // A null or empty response skips the whole build and shows the administrator dialog below.
        if (planList != null && planList.size() > 0) {

            try {
                // The outer try wraps the whole loop, so an exception from one row's category or
                // service type ends sorting for all later rows. A null billing type only skips
                // that one row through its inner try.
                for (int i = 0; i < planList.size(); i++) {
                    // Category and service type are compared with equalsIgnoreCase. A "package"
                    // row is kept when its billing type matches mBillingType and its service type
                    // matches mServiceType; both branches of the Cable test apply the same rule.
                    if (planList.get(i).getPackageCategory().equalsIgnoreCase("package")) {
                        if(planList.get(i).getServiceType().equalsIgnoreCase("Cable")){

                            try {
                                if(planList.get(i).getBillingType().equalsIgnoreCase(mBillingType)){
                                    if(planList.get(i).getServiceType().equalsIgnoreCase(mServiceType)){
                                        mBasePackList.add(planList.get(i));
                                    }
                                }
                            }catch (Exception e){
                                e.getMessage();
                            }

                        }else {
                            try {
                                if(planList.get(i).getBillingType().equalsIgnoreCase(mBillingType)){
                                    if(planList.get(i).getServiceType().equalsIgnoreCase(mServiceType)){
                                        mBasePackList.add(planList.get(i));
                                    }
                                }
                            }catch (Exception e){
                                e.getMessage();
                            }
                        }
                    } else if (planList.get(i).getPackageCategory().equalsIgnoreCase("a la carte")) {
                        if(planList.get(i).getServiceType().equalsIgnoreCase("Cable")){
                            try {
                                if(planList.get(i).getBillingType().equalsIgnoreCase(mBillingType)){
                                    if(planList.get(i).getServiceType().equalsIgnoreCase(mServiceType)){
                                        mAlacartPackList.add(planList.get(i));
                                    }
                                }
                            }catch(Exception e){
                                e.getMessage();
                            }
                        }

                    } else if (planList.get(i).getPackageCategory().equalsIgnoreCase("broadcaster")) {
                        if(planList.get(i).getServiceType().equalsIgnoreCase("Cable")){
                            try {
                                if(planList.get(i).getBillingType().equalsIgnoreCase(mBillingType)){
                                    if(planList.get(i).getServiceType().equalsIgnoreCase(mServiceType)){
                                        mBroadcastPackList.add(planList.get(i));
                                    }
                                }
                            }catch (Exception e){
                                e.getMessage();
                            }
                        }else {
                            try {
                                if(planList.get(i).getBillingType().equalsIgnoreCase(mBillingType)){
                                    if(planList.get(i).getServiceType().equalsIgnoreCase(mServiceType)){
                                        mBroadcastPackList.add(planList.get(i));
                                    }
                                }
                            }catch (Exception e){
                                e.getMessage();
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }

            try {
                // For each owned plan, its ref id is compared case-insensitively with every base
                // pack id. A match is ticked and takes the owned plan's expiry date (or "" when
                // absent) and the ref id as its customer plan id. The a la carte and broadcaster
                // passes below repeat this against their own lists.
                for (int i = 0; i < mSelectedStbPlanList.size(); i++) {
                    mPlanRefId = mSelectedStbPlanList.get(i).getPlanRefId();
                    if (mSelectedStbPlanList.get(i).getExpiredDate() != null) {
                        mPlanExpiryDate = mSelectedStbPlanList.get(i).getExpiredDate();
                        mCustPlanId = mSelectedStbPlanList.get(i).getPlanRefId();
                    } else {
                        mPlanExpiryDate = "";
                        mCustPlanId = mSelectedStbPlanList.get(i).getPlanRefId();
                    }

                    // check for base pack
                    for (int k = 0; k < mBasePackList.size(); k++) {
                        if (mBasePackList.get(k).getId().equalsIgnoreCase(mPlanRefId)) {
                            mBasePackList.get(k).setSelected(true);
                            mBasePackList.get(k).setExpirydate(mPlanExpiryDate);
                            mBasePackList.get(k).setCustplanid(mCustPlanId);
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            //load base pack list
            try {
                // Each list section toggles the shared no-data panel, so after all three sections
                // it reflects only the broadcaster list. The block after them resets it for the
                // base package tab.
                if (mBasePackList.size() > 0) {
                    vLinNODataDetail.setVisibility(View.GONE);
                    mBasePackAdapter = new ManagePackAdapter(getActivity(), mBasePackList, this);
                    mRecyclerViewBasePack.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mRecyclerViewBasePack.setAdapter(mBasePackAdapter);
                } else {
                    mRecyclerViewBasePack.setVisibility(View.GONE);
                    vLinNODataDetail.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.getMessage();
            }

            try {
                for (int i = 0; i < mSelectedStbPlanList.size(); i++) {

                    mPlanRefId = mSelectedStbPlanList.get(i).getPlanRefId();
                    if (mSelectedStbPlanList.get(i).getExpiredDate() != null) {
                        mPlanExpiryDate = mSelectedStbPlanList.get(i).getExpiredDate();
                        mCustPlanId = mSelectedStbPlanList.get(i).getPlanRefId();
                    } else {
                        mPlanExpiryDate = "";
                        mCustPlanId = mSelectedStbPlanList.get(i).getPlanRefId();
                    }


                    // check for alacard pack
                    for (int j = 0; j < mAlacartPackList.size(); j++) {
                        try {
                            if (mAlacartPackList.get(j).getId().equalsIgnoreCase(mPlanRefId)) {
                                mAlacartPackList.get(j).setSelected(true);
                                mAlacartPackList.get(j).setExpirydate(mPlanExpiryDate);
                                mAlacartPackList.get(j).setCustplanid(mCustPlanId);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }


            } catch (Exception e) {
                e.getMessage();
            }
            // Load alacard pack list here
            try {
                if (mAlacartPackList.size() > 0) {
                    vLinNODataDetail.setVisibility(View.GONE);
                    mAlacartAdapter = new AlacartPackAdapter(getActivity(), mAlacartPackList, this);
                    mRecyclerViewAlacart.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    mRecyclerViewAlacart.setAdapter(mAlacartAdapter);
                } else {
                    mRecyclerViewAlacart.setVisibility(View.GONE);
                    vLinNODataDetail.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.getMessage();
            }

            try {
                for (int i = 0; i < mSelectedStbPlanList.size(); i++) {

                    mPlanRefId = mSelectedStbPlanList.get(i).getPlanRefId();
                    if (mSelectedStbPlanList.get(i).getExpiredDate() != null) {
                        mPlanExpiryDate = mSelectedStbPlanList.get(i).getExpiredDate();
                        mCustPlanId = mSelectedStbPlanList.get(i).getPlanRefId();
                    } else {
                        mPlanExpiryDate = "";
                        mCustPlanId = mSelectedStbPlanList.get(i).getPlanRefId();
                    }

                    // check for broadcast pack selected
                    for (int k = 0; k < mBroadcastPackList.size(); k++) {
                        if (mBroadcastPackList.get(k).getId().equalsIgnoreCase(mPlanRefId)) {
                            mBroadcastPackList.get(k).setSelected(true);
                            mBroadcastPackList.get(k).setExpirydate(mPlanExpiryDate);
                            mBroadcastPackList.get(k).setCustplanid(mCustPlanId);
                        }
                    }

                }
            } catch (Exception e) {
                e.getMessage();
            }
            // Load broadcast pack list here
            try {
                if (mBroadcastPackList.size() > 0) {
                    vLinNODataDetail.setVisibility(View.GONE);
                    mBroadcastAdapter = new ManageBroadcastAdapter(getActivity(), mBroadcastPackList, this);
                    mRecyclerViewBroadcast.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mRecyclerViewBroadcast.setAdapter(mBroadcastAdapter);
                } else {
                    mRecyclerViewBroadcast.setVisibility(View.GONE);
                    vLinNODataDetail.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.getMessage();
            }

            // Leaves the screen on the packages tab with the other two lists hidden, the same
            // state as tapping the packages button.
            if (mBasePackList.size() > 0) {
                mRecyclerViewBasePack.setVisibility(View.VISIBLE);
                mEditSearch.setVisibility(View.VISIBLE);
                vLinNODataDetail.setVisibility(View.GONE);
            } else {
                mRecyclerViewBasePack.setVisibility(View.GONE);
                vLinNODataDetail.setVisibility(View.VISIBLE);
                mEditSearch.setVisibility(View.GONE);
            }

            mRecyclerViewAlacart.setVisibility(View.GONE);
            mRecyclerViewBroadcast.setVisibility(View.GONE);

            mIsPackageSelected = true;
            mIsBroadcastSelected = false;
            mIsAlacartSelected = false;
        } else {
            // With no plans returned, this dialog is shown; OK dismisses it and navigates back.
            AppUtils.showOkDialog(getActivity(),
                    getString(R.string.app_name_myapp),
                    "Please contact administrator for further details",
                    "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getBaseActivity().onBackPressed();
                        }
                    });

        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        try {
            // Forces the refresh item visible; if the menu has no such item, the null result
            // throws and the catch ignores it.
            MenuItem menuItem = menu.findItem(R.id.action_refresh);
            menuItem.setVisible(true);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    protected void setUp(View view) {

        mEditSearch.setVisibility(View.VISIBLE);
        // Only afterTextChanged acts. It lowercases the trimmed text in the default locale and
        // filters just the active tab's adapter, doing nothing while that adapter is still null.
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = mEditSearch.getText().toString().trim().toLowerCase(Locale.getDefault());
                if (mIsPackageSelected) {
                    if (mBasePackAdapter != null)
                        mBasePackAdapter.filterData(text);
                } else if (mIsBroadcastSelected) {
                    if (mBroadcastAdapter != null)
                        mBroadcastAdapter.filterData(text);
                } else if (mIsAlacartSelected) {
                    if (mAlacartAdapter != null)
                        mAlacartAdapter.filterData(text);
                }
            }
        });

    }
}
