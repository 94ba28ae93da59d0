/*
 * Runs a screen for raising a service ticket against one of a customer's services. In plus mode
 * the agent types in the auto-complete field. Each change feeds a debounced search through the
 * presenter's customer-list API, and onCustomerListApiSuccess shows the matches. Picking a
 * customer loads that customer's services into the STB list, typing in the STB / User ID field
 * filters that list, and picking a service sets mServiceRefId. Otherwise the customer and service
 * come fixed from the arguments. Submit validates the input, builds a SupportRequest, and the
 * presenter answers in onCreateTicketApiSuccess.
 */
package com.cysator.paypakkaagent.view.fragment.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseActivity;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.support.CustomerListRequest;
import com.cysator.paypakkaagent.models.support.CustomerListResponse;
import com.cysator.paypakkaagent.models.support.SupportRequest;
import com.cysator.paypakkaagent.models.support.SupportResponse;
import com.cysator.paypakkaagent.utils.AppUtils;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.view.adapter.ServiceTicketPayPakkaIdAdapter;
import com.cysator.paypakkaagent.view.adapter.ServiceTicketStbAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class SupportFragment extends BaseFragment implements SupportMVPView, ServiceTicketPayPakkaIdAdapter.ServiceTicketPayPakkaIdAdapterListener, ServiceTicketStbAdapter.ServiceTicketStbAdapterListener {

    @BindView(R.id.btn_try_again)
    AppCompatButton vBtnTry;

    @BindView(R.id.txt_ticket_type_stats)
    AppCompatTextView vTxtTicketTypeStats;
    @BindView(R.id.txt_ticket_type_lbl)
    AppCompatTextView vTxtTicketType;

    @BindView(R.id.rv_customer_list)
    RecyclerView mRecyclerViewList;
    @BindView(R.id.rv_stb_list)
    RecyclerView mRecyclerViewListStb;

    @BindView(R.id.lay_placeholder)
    LinearLayout mLayoutPlaceholder;
    @BindView(R.id.layData)
    LinearLayout mLayoutData;
    @BindView(R.id.lay_stb)
    LinearLayout mLayoutStb;

    @BindView(R.id.txt_title)
    AppCompatTextView vTxTitle;
    @BindView(R.id.txt_nodata)
    AppCompatTextView mTxtNODataDetail;

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    @BindView(R.id.auto_account_id)
    AppCompatAutoCompleteTextView mAutoCompleteAccountId;

    @BindView(R.id.img_nodata)
    AppCompatImageView vImgNoDataImg;

    @BindView(R.id.btnSubmit)
    AppCompatButton mBtnSubmit;

    @BindView(R.id.edt_comment)
    AppCompatEditText mEditComment;
    @BindView(R.id.edt_ticket_title)
    AppCompatEditText mEditTicketTitle;
    @BindView(R.id.edt_stb_user_id)
    AppCompatEditText vEdtStbOrUserId;
    @BindView(R.id.edt_customer)
    AppCompatEditText vEdtCustomer;

    @BindView(R.id.spinner_support)
    AppCompatSpinner vSpinnerSupport;

    /**
     * mSelectedCustomerID starting at null is what submit reads as no customer picked. onCreate
     * overwrites all three fields from the arguments, or with empty strings when there are none.
     */
    String mCustomerName = "", mSelectedCustomerID = null, mSelectedStbNoOrUserID = "";
    /**
     * Static, so it is shared by every instance. onAttach sets it to the toolbar's title and
     * getTitle returns it.
     */
    public static String TAG = "";
    View rootView;

    /**
     * The service the ticket is raised for. It is set from the arguments or by a pick in the STB
     * list, and cleared to null when a new customer is picked.
     */
    String mServiceRefId = "";
    String mPayPakkaUserId = "";
    /**
     * Chooses the mode in onResume: true is the search mode, false shows the customer from the
     * arguments.
     */
    boolean mPlusClick = false;
    ServiceTicketPayPakkaIdAdapter serviceTicketPayPakkaIdAdapter;
    ServiceTicketStbAdapter serviceTicketStbAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Filled by the spinner listener and sent as the ticket's issue in SupportRequest.
     */
    private String mSpinnerSelectedItem;
    /**
     * Issue choices for the spinner; the first one is also written into vTxtTicketTypeStats when
     * the view is created.
     */
    String[] listItems = {"Bad signal", "No signal", "Insert power guard", "No subscription", "No audio", "No video", "Not activated", "Struck or freeze", "No red light in STB", "No green light in STB", "No program", "Blue Screen", "Wire change", "Room change", "TV / AV Grains", "Decryption failure", "Check antenna", "Check / Insert smart card", "House vacate", "Billing/Accounts",
            "Signal Lose in Modem (Red)", "New Connection Request", "Disconnection Request", "Re-connection Request", "Internet Connectivity Issue", "Speed Issue", "Login Problem", "Main Route Cable Sagging", "Home Fiber Cable Sagging", "Main Route Cable Break", "Home Fiber Break",
            "How to change wifi password", "Wifi Range Issue", "ISP Change Request", "Modem Not Working", "Modem Adapter Not Working", "Payment Pickup Request", "Others"};

    SupportMVPPresenter<SupportMVPView> mPresenter;

    /**
     * A BehaviorSubject replays its latest value to each new subscriber. Each keystroke pushes its
     * text before subscribing, so the new debounced subscription starts with that text and fires
     * 500 ms later unless replaced.
     */
    BehaviorSubject<String> userInputSubject;
    /**
     * The debounced search of the latest text; each keystroke replaces it.
     */
    Subscription mSearchSubscription;
    /**
     * Set once a debounced callback has handled a text. It is reset on each keystroke of two or
     * more characters, so each typing pause gives at most one search.
     */
    boolean mStopingApiCall = false;
    /**
     * Set by a customer pick so that the account text it writes does not start a search. The next
     * debounced callback consumes it.
     */
    boolean mStopApi = false;
    /**
     * The latest trimmed search text; the debounced callback searches with this rather than its
     * own argument.
     */
    String mSearchText = null;

    /**
     * Backs the customer list adapter. It is cleared and refilled on every search result.
     */
    List<CustomerListResponse.Datum> mTotalPayPakkaIdList = new ArrayList<>();
    /**
     * Backs the STB adapter; it holds the services of the customer picked last.
     */
    List<CustomerListResponse.Service> mTotalStbIdList = new ArrayList<>();

    public SupportFragment() {
        // Required empty public constructor
    }


    /**
     * STBNO_USERID is filled from stbNoOrUserId. onCreate reads all of these keys back.
     */
    public static SupportFragment newInstance(String customerName, String payPakkaId, String selectedCustomerId, String serviceType, String stbNoOrUserId, String serviceRefId) {
        SupportFragment fragment = new SupportFragment();
        Bundle args = new Bundle();
        args.putString("CUSTOMER_NAME", customerName);
        args.putString("PAY_PAKKA_ID", payPakkaId);
        args.putString("SELECTED_CUSTOMER_ID", selectedCustomerId);
        args.putString("SERVICE_TYPE", serviceType);
        args.putString("STBNO_USERID", stbNoOrUserId);
        args.putString("SERVICE_REF_ID", serviceRefId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets only PLUS_CLICK. The string keys read in onCreate come back null, so
     * mSelectedCustomerID stays null until a customer is picked.
     */
    public static SupportFragment newInstance(boolean plusClick) {
        SupportFragment fragment = new SupportFragment();
        Bundle args = new Bundle();
        args.putBoolean("PLUS_CLICK", plusClick);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btnSubmit)
    public void buttonClick(View buttonView) {
        switch (buttonView.getId()) {
            case R.id.btnSubmit:
                hideKeyboard();
                String message = null;
                try {
                    if (mSelectedCustomerID == null) {
                        message = getString(R.string.validation_account_id);
                    } else if (mEditComment.getText().toString().trim().isEmpty()) {
                        message = getString(R.string.validation_comm_name);
                    } else if (vEdtStbOrUserId.getText().toString().trim().isEmpty()) {
                        message = "STB / User ID is required";
                    } else {
                        if (mPresenter != null) {
                            if (isNetworkConnected()) {
                                showLoading();
                                try {
                                    SupportRequest mSupportRequest = new SupportRequest(mSelectedCustomerID,
                                            mPresenter.getData().getDistributorRefId(),
                                            mServiceRefId,
                                            mSpinnerSelectedItem,
                                            mEditComment.getText().toString().trim());
                                    mPresenter.callCreateTicketApi(mSupportRequest);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            } else {
                                hideLoading();
                                onNetworkError();
                            }
                        }
                        // The return keeps showAlertMessage from running when every check passed,
                        // where message is still null.
                        return;
                    }
                    showAlertMessage(message);
                } catch (Exception e) {
                    e.getMessage();
                    showMessage("Please contact administrator for further details");
                }
                break;
        }
    }

    /**
     * Builds a fresh adapter over mTotalStbIdList. With an empty list nothing is built, and
     * serviceTicketStbAdapter stays null.
     */
    public void showStbList() {
        if (mTotalStbIdList != null && mTotalStbIdList.size() > 0) {
            mLayoutStb.setVisibility(View.VISIBLE);
            // An earlier customer's service pick hid the list.
            mRecyclerViewListStb.setVisibility(View.VISIBLE);
            serviceTicketStbAdapter = new ServiceTicketStbAdapter(getBaseActivity(),
                    mTotalStbIdList, this);
            mRecyclerViewListStb.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
            mRecyclerViewListStb.setAdapter(serviceTicketStbAdapter);
        }
    }

    /**
     * Sends the customer-list request and does not wait for it; matches arrive in
     * onCustomerListApiSuccess. Offline, the placeholder shows "No internet connection" instead,
     * with the retry button hidden.
     */
    public void searchCustomers(String searchText) {
        try {
            if (mPresenter != null) {
                if (isNetworkConnected()) {
                    hideLoading();
                    String keyword = null;
                    try {
                        // An empty text goes out as a null keyword, and so does a null text,
                        // through the catch.
                        if (searchText.length() > 0)
                            keyword = searchText;
                        else
                            keyword = null;
                    } catch (Exception e) {
                        keyword = null;
                    }
                    CustomerListRequest mCustomerListRequest = new CustomerListRequest(mPresenter.getData().getDistributorRefId(),
                            keyword,
                            0,
                            10);
                    mPresenter.callCustomerListApi(mCustomerListRequest);
                } else {
                    hideLoading();
                    mLayoutPlaceholder.setVisibility(View.VISIBLE);
                    mLayoutData.setVisibility(View.VISIBLE);
                    mTxtNODataDetail.setText("No internet connection");
                    vBtnTry.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    protected String getTitle() {
        return TAG;
    }

    /**
     * Resets the search area: it empties the customer matches and hides the list, the STB layout
     * and every part of the placeholder.
     */
    public void hidePlaceHolder() {
        mTotalPayPakkaIdList.clear();
        mLayoutStb.setVisibility(View.GONE);
        mLayoutData.setVisibility(View.GONE);
        mRecyclerViewList.setVisibility(View.GONE);
        mLayoutPlaceholder.setVisibility(View.GONE);
        vImgNoDataImg.setVisibility(View.GONE);
        mTxtNODataDetail.setVisibility(View.GONE);
        vBtnTry.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            AppCompatTextView toolbarTitle = getBaseActivity().findViewById(R.id.toolbarTitle);
            toolbarTitle.setText(getResources().getString(R.string.str_support));
            TAG = toolbarTitle.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            TAG = "Service Ticket";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (!getBaseActivity().checkPermission()) {
                getBaseActivity().requestPermission();
            } else if (!getBaseActivity().isGPSEnabled(getBaseActivity()))
                getBaseActivity().displayLocationSettingsRequest(getBaseActivity());
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            if (getArguments() != null) {
                mCustomerName = getArguments().getString("CUSTOMER_NAME");
                mPayPakkaUserId = getArguments().getString("PAY_PAKKA_ID");
                // In plus mode this key is absent and the value is null, which the submit check
                // treats as no customer chosen.
                mSelectedCustomerID = getArguments().getString("SELECTED_CUSTOMER_ID");
                getArguments().getString("SERVICE_TYPE");
                // Missing in the six-argument newInstance, so getBoolean gives false there.
                mPlusClick = getArguments().getBoolean("PLUS_CLICK");
                mSelectedStbNoOrUserID = getArguments().getString("STBNO_USERID");
                mServiceRefId = getArguments().getString("SERVICE_REF_ID");
            } else {
                mCustomerName = "";
                mSelectedCustomerID = "";
                mPayPakkaUserId = "";
                mSelectedStbNoOrUserID = "";
                mServiceRefId = "";
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // Pan mode keeps the focused field visible above the keyboard without resizing the layout.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );
    }

    @Override
    public void onCreateTicketApiSuccess(SupportResponse mResponse) {
        hideLoading();
        // The screen is popped first, and the message is shown through the activity rather than
        // this fragment.
        // Held before the pop, which detaches this fragment from its activity.
        BaseActivity activity = getBaseActivity();
        activity.onBackPressed();
        activity.showMessage("New ticket created successfully.");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            rootView = getView() == null ? inflater.inflate(R.layout.fragment_support, container, false) : getView();
        } catch (InflateException e) {
            e.getMessage();
        }
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, rootView));
            mPresenter.onAttach(this);
        }
        try {
            getBaseActivity().hideToolBarTitle();
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            vTxtTicketTypeStats.setText(listItems[0]);
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), R.layout.spinner_layout, listItems);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
            vSpinnerSupport.setAdapter(arrayAdapter);
            vSpinnerSupport.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mSpinnerSelectedItem = parent.getSelectedItem().toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
        // The lists are fields and outlive the view, so a rebuilt view starts from empty lists.
        mTotalPayPakkaIdList.clear();
        mTotalStbIdList.clear();
        linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        // Each new view gets a new subject for the search subscriptions set up in
        // textChangeListener.
        userInputSubject = BehaviorSubject.create();
        setUp(rootView);
        return rootView;
    }

    @Override
    public void onCustomerListApiSuccess(CustomerListResponse mResponse) {
        hideLoading();
        mTotalPayPakkaIdList.clear();
        if (mAutoCompleteAccountId.getText().toString().trim().length() > 1) {
            if (mResponse.getData() != null && mResponse.getData().size() > 0) {
                mRecyclerViewList.setVisibility(View.VISIBLE);
                mLayoutData.setVisibility(View.VISIBLE);
                mLayoutPlaceholder.setVisibility(View.GONE);

                mTotalPayPakkaIdList.addAll(mResponse.getData());
                try {
                    // A new adapter is built over the refilled list for each result.
                    serviceTicketPayPakkaIdAdapter = new ServiceTicketPayPakkaIdAdapter(
                            getBaseActivity(),
                            mTotalPayPakkaIdList,
                            this);
                    mRecyclerViewList.setLayoutManager(linearLayoutManager);
                    mRecyclerViewList.setAdapter(serviceTicketPayPakkaIdAdapter);
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                mTotalPayPakkaIdList.clear();
                mLayoutData.setVisibility(View.VISIBLE);
                mRecyclerViewList.setVisibility(View.GONE);
                mLayoutPlaceholder.setVisibility(View.VISIBLE);
                mTxtNODataDetail.setVisibility(View.VISIBLE);
                mTxtNODataDetail.setText("No Record Found");
                vImgNoDataImg.setVisibility(View.VISIBLE);
                vBtnTry.setVisibility(View.GONE);
            }
        } else
            hidePlaceHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        serviceTicketPayPakkaIdAdapter = null;
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null)
            mPresenter.onDetach();
        if (mSearchSubscription != null)
            mSearchSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onGettingSelectedCustomerId(CustomerListResponse.Datum mDatum) {
        if (mDatum != null && mDatum.getId() != null) {
            mStopApi = true;
            vEdtStbOrUserId.setEnabled(true);
            vEdtStbOrUserId.setClickable(true);

            hidePlaceHolder();
            hideKeyboard();
            mSelectedCustomerID = mDatum.getId().trim();
            mTotalStbIdList.clear();
            // Clearing the adapter makes the STB watcher rebuild it through showStbList with the
            // new customer's services.
            serviceTicketStbAdapter = null;
            // The service picked for an earlier customer is not this one's.
            mServiceRefId = null;
            // The STB / User ID field is emptied, so the user has to choose one of the new
            // customer's services.
            vEdtStbOrUserId.setText("");
            if (mDatum.getServices().size() > 0)
                mTotalStbIdList.addAll(mDatum.getServices());
            String mTargetCustomerName;
            String mTargetPayPakkaId;
            if (mDatum.getName() != null) {
                mTargetCustomerName = CommonUtils.capFirstLetter(mDatum.getName().trim());
            } else
                mTargetCustomerName = "N/A";
            if (mDatum.getPaypakkaUserId() != null) {
                mTargetPayPakkaId = mDatum.getPaypakkaUserId().trim();
            } else
                mTargetPayPakkaId = "N/A";
            mAutoCompleteAccountId.setText(mTargetCustomerName + " (" + mTargetPayPakkaId + ")");
        } else {
            // A pick with no id clears the selection, shows the customer list again and disables
            // the STB / User ID field until a valid pick.
            mStopApi = false;
            mSelectedCustomerID = null;
            mLayoutStb.setVisibility(View.GONE);
            mLayoutData.setVisibility(View.VISIBLE);
            mLayoutPlaceholder.setVisibility(View.VISIBLE);
            mRecyclerViewList.setVisibility(View.VISIBLE);
            vEdtStbOrUserId.setEnabled(false);
            vEdtStbOrUserId.setClickable(false);
        }
    }

    @Override
    public void onGettingSelectedStbId(CustomerListResponse.Service mService) {
        if (mService != null && mService.getId() != null) {
            mTotalPayPakkaIdList.clear();
            mLayoutData.setVisibility(View.GONE);
            mLayoutStb.setVisibility(View.GONE);
            mRecyclerViewListStb.setVisibility(View.GONE);
            mRecyclerViewList.setVisibility(View.GONE);
            mLayoutPlaceholder.setVisibility(View.GONE);
            vImgNoDataImg.setVisibility(View.GONE);
            mTxtNODataDetail.setVisibility(View.GONE);
            vBtnTry.setVisibility(View.GONE);
            hideKeyboard();
            String mTargetStbNO = null;
            String mTargetuserId = null;
            mServiceRefId = mService.getId().trim();
            if (mService.getStbNo() != null) {
                mTargetStbNO = mService.getStbNo().trim();
            }
            // The field shows the user id if there is one, otherwise the STB number. If both are
            // missing it is set to null.
            if (mService.getUserId() != null) {
                mTargetuserId = mService.getUserId().trim();
            } else
                mTargetuserId = mTargetStbNO;

            vEdtStbOrUserId.setText(mTargetuserId);
        } else {
            // A pick with no id clears the chosen service and shows the STB list again.
            mServiceRefId = null;
            mLayoutStb.setVisibility(View.VISIBLE);
            mLayoutData.setVisibility(View.GONE);
            mLayoutPlaceholder.setVisibility(View.VISIBLE);
            mRecyclerViewListStb.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        try {
            menu.findItem(R.id.action_add).setVisible(false);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @OnCheckedChanged({R.id.radioButtonOne, R.id.radioButtonTwo, R.id.radioButtonThree})
    public void onRadioButtonCheckChanged(CompoundButton button, boolean checked) {
        // Only a check, not an uncheck, is handled. An id not listed returns before getString, so
        // it is never given 0.
        if (checked) {
            int title = 0;
            switch (button.getId()) {
                case R.id.radioButtonOne:
                    title = R.string.services;
                    break;
                case R.id.radioButtonTwo:
                    title = R.string.billingandpayment;
                    break;
                case R.id.radioButtonThree:
                    title = R.string.shifting;
                    break;
                default:
                    return;
            }
            getString(title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In plus mode the customer is found by typing. Otherwise the customer from the arguments
        // is shown fixed in vEdtCustomer.
        if (mPlusClick) {
            vEdtCustomer.setVisibility(View.GONE);
            mAutoCompleteAccountId.setVisibility(View.VISIBLE);
            textChangeListener();
            textChangeStbListener();
        } else {
            vEdtCustomer.setVisibility(View.VISIBLE);
            mAutoCompleteAccountId.setVisibility(View.GONE);
            mLayoutData.setVisibility(View.GONE);
            mRecyclerViewList.setVisibility(View.GONE);
            // Written as "name(id)" with no space, unlike the "name (id)" written after a pick in
            // plus mode.
            vEdtCustomer.setText(mCustomerName.toString() + "(" + mPayPakkaUserId.toString() + ")");
            vEdtStbOrUserId.setText(mSelectedStbNoOrUserID.trim());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        serviceTicketPayPakkaIdAdapter = null;
    }

    @Override
    protected void setUp(View view) {
        try {
            getBaseActivity().setBottomViewVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void showAlertMessage(String msg) {
        // Any loading indicator is closed first, so the dialog is not left under it.
        hideLoading();
        AppUtils.showOkDialog(getActivity(),
                getString(R.string.app_name_myapp),
                msg,
                "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Text of two or more trimmed characters, such as "ab", schedules a search. Text of one
     * character or none, such as "a", ends any shown results through hidePlaceHolder and starts no
     * search.
     */
    public void textChangeListener() {
        try {
            mAutoCompleteAccountId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        String searchText = s.toString().trim();
                        if (searchText.length() > 1) {
                            // Clearing this lets the coming debounced callback search again.
                            mStopingApiCall = false;
                            userInputSubject.onNext(searchText);
                            mSearchText = searchText;
                            try {
                                // A search runs only after the input has been still for 500 ms.
                                // The callback ignores inputText and searches with
                                // mSearchText, the latest text typed. The previous
                                // keystroke's wait is dropped for this one.
                                if (mSearchSubscription != null)
                                    mSearchSubscription.unsubscribe();
                                mSearchSubscription = userInputSubject.debounce(500, TimeUnit.MILLISECONDS).subscribe(new Action1<String>() {
                                    @Override
                                    public void call(String inputText) {
                                        // After a customer pick, the first callback only clears
                                        // mStopApi and marks the text as handled. Otherwise a text
                                        // not yet handled starts one search.
                                        if (mStopApi) {
                                            mStopApi = false;
                                            mStopingApiCall = true;
                                        } else if (!mStopApi && !mStopingApiCall) {
                                            mStopingApiCall = true;
                                            // debounce calls back on a computation thread; the
                                            // search and its offline message run on the main one.
                                            rootView.post(() -> searchCustomers(mSearchText));
                                            return;
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.getMessage();
                                // If setting up the debounce fails, the search runs at once.
                                searchCustomers(mSearchText);
                            }
                            return;
                        }
                        if (serviceTicketPayPakkaIdAdapter != null)
                            serviceTicketPayPakkaIdAdapter = null;
                        hidePlaceHolder();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Wires the STB / User ID field when it gains focus. Two or more characters filter the STB
     * list by STB number. Exactly one character restores every item. An empty field hides the STB
     * layout.
     */
    public void textChangeStbListener() {
        vEdtStbOrUserId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View vw, boolean isFocus) {
                if (isFocus) {
                    vEdtStbOrUserId.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // This builds the list the first time after a customer pick, because
                            // onGettingSelectedCustomerId clears the adapter.
                            if (serviceTicketStbAdapter == null)
                                showStbList();
                            if (s.toString().length() == 0) {
                                mLayoutStb.setVisibility(View.GONE);
                            } else
                                mLayoutStb.setVisibility(View.VISIBLE);
                            mLayoutData.setVisibility(View.GONE);
                            if (s.toString().length() > 1) {
                                try {
                                    // The catch also covers a null adapter, which is what a
                                    // customer with no services leaves behind.
                                    serviceTicketStbAdapter.filterDataStbNo(s.toString().trim());
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            } else if (s.toString().length() == 1 && serviceTicketStbAdapter != null) {
                                // the adapter stays null when the selected customer has no services
                                serviceTicketStbAdapter.restoreAllItems();
                                serviceTicketStbAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                }
            }
        });
    }
}
