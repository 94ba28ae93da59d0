/*
 * Shows an agent's collection report: on creation it requests the unfiltered report list from the
 * presenter. The date pickers, Get Report, try-again and swipe-to-refresh each send another
 * request, either unfiltered (null dates) or for the chosen range. The presenter answers through
 * onReportListApiSuccess, which sums the collection amounts, fills the list and totals, and
 * switches the shimmer, data and placeholder layouts. Picked dates are formatted as yyyy-MM-dd
 * into the two text views, and later requests read that text. A tapped row reaches
 * navigatetoBlueTooth, which packs the row's details as JSON for BlueToothActivity.
 */
package com.cysator.paypakkaagent.view.fragment.report;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.report.ReportListRequest;
import com.cysator.paypakkaagent.models.report.ReportListResponse;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.view.activity.BlueToothActivity;
import com.cysator.paypakkaagent.view.adapter.ReportAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the presenter's view (ReportMVPView) and as the row listener of ReportAdapter, so a
 * row tap calls back into navigatetoBlueTooth.
 */
public class ReportFragment extends BaseFragment implements ReportMVPView, ReportAdapter.ReportAdapterListener {

    /**
     * Set by injection in onCreateView and left null when no activity component is available, so
     * every request path checks it first.
     */
    @Inject
    ReportMVPPresenter<ReportMVPView> mPresenter;
    @BindView(R.id.btnGetReport)
    AppCompatButton mBtnGetReport;
    @BindView(R.id.txt_from_date)
    AppCompatTextView mTxtFromDate;
    @BindView(R.id.txt_to_date)
    AppCompatTextView mTxtToDate;
    @BindView(R.id.txt_col_count)
    AppCompatTextView mTxtCollectionCount;
    @BindView(R.id.txt_col_amount)
    AppCompatTextView mTxtCollectedAmount;
    @BindView(R.id.shimmerLayout)
    ShimmerFrameLayout mShimmerLayout;
    @BindView(R.id.layShimmer)
    LinearLayout mLayoutShimmer;
    @BindView(R.id.layData)
    LinearLayout mLayoutData;
    @BindView(R.id.lay_placeholder)
    LinearLayout mLayoutPlaceholder;
    @BindView(R.id.txt_nodata)
    AppCompatTextView mTxtNODataDetail;
    @BindView(R.id.vpager_tab)
    ViewPager mViewPager;
    @BindView(R.id.pager_tab)
    TabLayout mTabLayout;
    @BindView(R.id.rv_details)
    RecyclerView mRVList;
    @BindView(R.id.layswiperefresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Hold the last picked dates; the click handler resets each one to today before its picker
     * opens.
     */
    Calendar myFromCalendar = Calendar.getInstance();
    Calendar myToCalendar = Calendar.getInstance();
    /**
     * Stays null until the first non-empty response, then is replaced on every later one.
     */
    ReportAdapter mAdapter;
    /**
     * Static, so all instances share it; onAttach stores the toolbar title here and getTitle
     * returns it.
     */
    public static String TAG = " ";
    /**
     * Running sum of the current response's collection amounts, reset to 0 on each response.
     */
    double mCollectedAmount = 0.0;

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static ReportFragment newInstance() {
        ReportFragment fragment = new ReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Picker months are zero-based like Calendar.MONTH, so they are stored as given: March arrives
     * as monthOfYear 2.
     */
    DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myFromCalendar.set(Calendar.YEAR, year);
            myFromCalendar.set(Calendar.MONTH, monthOfYear);
            myFromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The formatted label, not the Calendar, is what validation and requests read back.
            updateFromLabel();
        }

    };
    /**
     * Same as the from-listener, for the end of the range.
     */
    DatePickerDialog.OnDateSetListener toDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myToCalendar.set(Calendar.YEAR, year);
            myToCalendar.set(Calendar.MONTH, monthOfYear);
            myToCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateToLabel();
        }

    };

    private void updateFromLabel() {
        // Locale.US keeps the digits ASCII, so the text matches the yyyy-MM-dd pattern that
        // CheckDates is given.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        mTxtFromDate.setText(sdf.format(myFromCalendar.getTime()));
    }

    private void updateToLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        mTxtToDate.setText(sdf.format(myToCalendar.getTime()));
    }

    /**
     * One handler for four views, dispatched on the view id.
     */
    @OnClick({R.id.btnGetReport, R.id.txt_from_date, R.id.txt_to_date, R.id.btn_try_again})
    public void buttonClick(View view) {
        switch (view.getId()) {
            // Try again clears any chosen range and reloads the unfiltered report, restoring the
            // hints so both fields look unselected.
            case R.id.btn_try_again:
                hideKeyboard();
                if (mPresenter != null) {
                    if (isNetworkConnected()) {
                        // Totals reset to zero first so old totals aren't shown while the request
                        // runs.
                        mTxtCollectionCount.setText(getResources().getString(R.string.str_total_coll_count) +":0");
                        mTxtCollectedAmount.setText(getResources().getString(R.string.str_total_coll_Amount) +":Rs.0");
                        mLayoutShimmer.setVisibility(View.VISIBLE);
                        mLayoutPlaceholder.setVisibility(View.GONE);
                        mShimmerLayout.startShimmer();
                        mTxtFromDate.setText("");
                        mTxtToDate.setText("");
                        mTxtFromDate.setHint("From");
                        mTxtToDate.setHint("To");
                        mLayoutData.setVisibility(View.VISIBLE);
                        // Null from and to dates request the default report, the same request
                        // onCreateView sends.
                        mPresenter.callReportsApi(new ReportListRequest(mPresenter.getData().getEmpRefId(), null, null, true, true));
                    } else {
                        // Offline: no request is sent; the shimmer stops and the placeholder shows
                        // the reason.
                        mShimmerLayout.stopShimmer();
                        mLayoutShimmer.setVisibility(View.GONE);
                        mLayoutData.setVisibility(View.VISIBLE);
                        mLayoutPlaceholder.setVisibility(View.VISIBLE);
                        mTxtNODataDetail.setText("No internet connection");
                    }
                }
                break;
            case R.id.txt_from_date:
                // Reset to today so the picker opens on the current date, not the previous pick.
                myFromCalendar = Calendar.getInstance();
                openFromCalendar();
                break;
            case R.id.txt_to_date:
                myToCalendar = Calendar.getInstance();
                openToCalendar();
                break;
            case R.id.btnGetReport:
                if (mPresenter != null) {
                    String strErrorMessage;
                    mTxtCollectionCount.setText(getResources().getString(R.string.str_total_coll_count) +":0");
                    mTxtCollectedAmount.setText(getResources().getString(R.string.str_total_coll_Amount) +":Rs.0");
                    // Worked out before validation; if either field is blank or getDayCount's
                    // result is not an integer, parsing throws and daysCount stays 0.
                    int daysCount = 0;
                    try {
                        daysCount = Integer.parseInt(CommonUtils.getDayCount(mTxtFromDate.getText().toString().trim(), mTxtToDate.getText().toString().trim()));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // The rules are checked in order and only the first failure is shown: missing
                    // from date, missing to date, CheckDates rejecting the pair, then a span over
                    // 31 days. A daysCount of 32 is rejected and 31 passes.
                    if (isNetworkConnected()) {
                        if (mTxtFromDate.getText().toString().trim().isEmpty()) {
                            strErrorMessage = "Select from date";
                        } else if (mTxtToDate.getText().toString().trim().isEmpty()) {
                            strErrorMessage = "Select to date";
                        } else if (!CommonUtils.CheckDates(mTxtFromDate.getText().toString().trim(), mTxtToDate.getText().toString().trim(), "yyyy-MM-dd")) {
                            strErrorMessage = "Select valid date";
                        } else if (daysCount > 31) {
                            strErrorMessage = "Maximum date range should be 31 days";
                        } else {
                            // Valid range: show the shimmer over the data area and request exactly
                            // the displayed dates.
                            mShimmerLayout.startShimmer();
                            mLayoutShimmer.setVisibility(View.VISIBLE);
                            mLayoutPlaceholder.setVisibility(View.GONE);
                            mLayoutData.setVisibility(View.VISIBLE);
                            mPresenter.callReportsApi(new ReportListRequest(mPresenter.getData().getEmpRefId(), mTxtFromDate.getText().toString().trim(), mTxtToDate.getText().toString().trim(), true, true));
                            // Leaves the switch, so the shared showMessage below runs only when a
                            // rule failed.
                            break;
                        }
                        showMessage(strErrorMessage);
                    } else {
                        // Offline: nothing is validated or sent; the placeholder shows the reason.
                        mShimmerLayout.stopShimmer();
                        mLayoutShimmer.setVisibility(View.GONE);
                        mLayoutPlaceholder.setVisibility(View.VISIBLE);
                        mLayoutData.setVisibility(View.VISIBLE);
                        mTxtNODataDetail.setText("No internet connection");
                    }

                }
                break;
        }
    }

    @Override
    protected String getTitle() {
        return TAG;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sets the host's toolbar title to the report string and keeps it in TAG; if the view
        // lookup or setText throws, TAG falls back to the literal "Reports".
        try {
            AppCompatTextView toolbarTitle = getBaseActivity().findViewById(R.id.toolbarTitle);
            toolbarTitle.setText(getResources().getString(R.string.str_report));
            TAG = toolbarTitle.getText().toString();
        } catch (Exception e) {
            TAG = "Reports";
            e.getMessage();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view;
        // Reuses the fragment's existing view if it has one, otherwise inflates the tab layout.
        if (getView() != null) {
            view = getView();
        } else {
            view = inflater.inflate(R.layout.fragment_report_tab, container, false);
        }
        // Injection and binding must come before any bound field or mPresenter is used below;
        // without a component the presenter stays null and the initial load is skipped.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Registers this fragment as the view that receives onReportListApiSuccess.
            mPresenter.onAttach(this);
        }
        if (mPresenter != null) {
            if (isNetworkConnected()) {
                mShimmerLayout.startShimmer();
                mLayoutShimmer.setVisibility(View.VISIBLE);
                // Initial load with no date range.
                mPresenter.callReportsApi(new ReportListRequest(mPresenter.getData().getEmpRefId(), null, null, true, true));
            } else {
                hideLoading();
                mShimmerLayout.stopShimmer();
                mLayoutShimmer.setVisibility(View.GONE);
                mLayoutPlaceholder.setVisibility(View.VISIBLE);
                mLayoutData.setVisibility(View.VISIBLE);
                mTxtNODataDetail.setText("No internet connection");
            }
        }
        // Wires the swipe-refresh listener and resets the totals once the views are bound.
        setUp(view);
        return view;
    }

    /**
     * Empty override, so the fragment adds nothing to the menu; onCreate also calls
     * setHasOptionsMenu(false).
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    protected void setUp(View view) {
        // Shows the host's bottom view each time this screen is set up.
        getBaseActivity().setBottomViewVisibility(View.VISIBLE);
        mTxtCollectionCount.setText(getResources().getString(R.string.str_total_coll_count)+":0");
        mTxtCollectedAmount.setText(getResources().getString(R.string.str_total_coll_Amount)+":Rs.0");
        // Refresh repeats the last kind of request: the displayed range when both date labels are
        // filled, otherwise the unfiltered report. If the ranged call throws, the unfiltered one
        // is sent instead.
        mSwipeRefresh.setOnRefreshListener(() -> {
            if (mPresenter != null) {
                if (isNetworkConnected()) {
                    mSwipeRefresh.setRefreshing(true);
                    mRVList.setVisibility(View.VISIBLE);
                    mLayoutShimmer.setVisibility(View.VISIBLE);
                    mLayoutPlaceholder.setVisibility(View.GONE);
                    mShimmerLayout.startShimmer();
                    try {
                        // Redraws the current rows; before the first non-empty response there is
                        // no adapter, and the exception is caught.
                        mAdapter.notifyDataSetChanged();
                    } catch (NullPointerException ne) {
                        ne.getMessage();
                    }
                    try {
                        if (mTxtFromDate.getText().toString().trim().length() > 0 && mTxtToDate.getText().toString().trim().length() > 0) {
                            try {
                                mPresenter.callReportsApi(new ReportListRequest(mPresenter.getData().getEmpRefId(), mTxtFromDate.getText().toString().trim(), mTxtToDate.getText().toString().trim(), true, true));
                            } catch (Exception e) {
                                e.getMessage();
                                mPresenter.callReportsApi(new ReportListRequest(mPresenter.getData().getEmpRefId(), null, null, true, true));
                            }
                        } else {
                            mPresenter.callReportsApi(new ReportListRequest(mPresenter.getData().getEmpRefId(), null, null, true, true));
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        mPresenter.callReportsApi(new ReportListRequest(mPresenter.getData().getEmpRefId(), null, null, true, true));
                    }
                } else {
                    // Offline: the refresh spinner is ended at once and the placeholder shows the
                    // reason.
                    hideLoading();
                    mShimmerLayout.stopShimmer();
                    mLayoutShimmer.setVisibility(View.GONE);
                    mLayoutPlaceholder.setVisibility(View.VISIBLE);
                    mTxtNODataDetail.setText("No internet connection");
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter from this view before the base class tears the view down.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    /**
     * Handles a finished report request: it ends the loading and refresh indicators, then either
     * fills the list and totals or, for a null or empty list, shows "No reports found". The
     * shimmer is stopped after the try block, so it also ends when filling the views throws.
     */
    @Override
    public void onReportListApiSuccess(List<ReportListResponse> response) {
        hideLoading();
        mSwipeRefresh.setRefreshing(false);
        try {
            // Reset so the total never carries over from a previous response.
            mCollectedAmount = 0;
            if (response != null) {
                if (response != null && response.size() > 0) {
                    for (int i=0;i<response.size();i++) {
                        // Null amounts are skipped and the rest are summed through their string
                        // form: 150, null and 49.5 give 199.5, which is displayed through
                        // roundToTwoDecimal.
                        if (response.get(i).getCollectionAmount() != null) {
                            mCollectedAmount += Double.parseDouble(String.valueOf(response.get(i).getCollectionAmount()));
                        }
                    }
                    // A new adapter and layout manager are installed on every non-empty response;
                    // the old adapter is not updated.
                    mAdapter = new ReportAdapter(getActivity(), response, this);
                    mRVList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mRVList.setAdapter(mAdapter);
                    mRVList.setVisibility(View.VISIBLE);
                    // The newline puts the count on the line below its label; the count is the
                    // number of rows in the response.
                    mTxtCollectionCount.setText(getResources().getString(R.string.str_total_coll_count)+":\n" + response.size());
                    mTxtCollectedAmount.setText(getResources().getString(R.string.str_total_coll_Amount)+":Rs.0");
                    mTxtCollectedAmount.setText(getResources().getString(R.string.str_total_coll_Amount)+":\nRs." + CommonUtils.roundToTwoDecimal(mCollectedAmount));
                    mLayoutData.setVisibility(View.VISIBLE);
                    try {
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                } else {
                    mTxtCollectionCount.setText(getResources().getString(R.string.str_total_coll_count)+":0");
                    mTxtCollectedAmount.setText(getResources().getString(R.string.str_total_coll_Amount)+":Rs.0");
                    mLayoutPlaceholder.setVisibility(View.VISIBLE);
                    mTxtNODataDetail.setText("No reports found");
                    mLayoutData.setVisibility(View.VISIBLE);
                    mRVList.setVisibility(View.GONE);
                }
            } else {
                mTxtCollectionCount.setText(getResources().getString(R.string.str_total_coll_count)+":0");
                mTxtCollectedAmount.setText(getResources().getString(R.string.str_total_coll_Amount)+" :Rs.0");
                mLayoutPlaceholder.setVisibility(View.VISIBLE);
                mLayoutData.setVisibility(View.VISIBLE);
                mTxtNODataDetail.setText("No reports found");
                mRVList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        mShimmerLayout.stopShimmer();
        mLayoutShimmer.setVisibility(View.GONE);
    }

    /**
     * True only when the device has a Bluetooth adapter, it is enabled and its state is STATE_ON;
     * false in every other case, including devices without Bluetooth.
     */
    public boolean isBluetoothAvailable() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return false;
        } else {
            if (bluetoothAdapter.isEnabled()) {
                if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Row callback from ReportAdapter. With Bluetooth on, it packs the row's fields and the
     * distributor name from the presenter's data into JSON and starts BlueToothActivity. A null
     * report does nothing, and with Bluetooth off only a message is shown.
     */
    @Override
    public void navigatetoBlueTooth(ReportListResponse report) {
        try {
            if (isBluetoothAvailable()) {
                if (report != null) {
                    JsonObject reportDetails = new JsonObject();
                    reportDetails.addProperty("DistributorName", mPresenter.getData().getDistributorName());
                    reportDetails.addProperty("StbNo", report.getStbNo());
                    reportDetails.addProperty("BillAmount", report.getBillAmount());
                    reportDetails.addProperty("CollectionAmount", report.getCollectionAmount());
                    reportDetails.addProperty("DiscountAmount", report.getDiscountAmount());
                    // Employee, customer and service are dereferenced directly; if any is missing
                    // the call throws, the outer catch ends the method, and no activity starts.
                    reportDetails.addProperty("AgentName", report.getEmployee().getName());
                    reportDetails.addProperty("CustomerName", report.getCustomer().getName());
                    reportDetails.addProperty("DueAmount", report.getBalanceAmount());
                    // Every "+91" occurrence is removed from the mobile number before it is sent.
                    reportDetails.addProperty("MobileNo", report.getCustomer().getMobileNo().replace("+91", ""));
                    reportDetails.addProperty("UserId", report.getService().getUserId());
                    reportDetails.addProperty("ServiceType", report.getService().getServiceType());

                    Intent intent = new Intent(getActivity(), BlueToothActivity.class);
                    // The details go as one JSON string extra, alongside a clickReport flag set to
                    // true.
                    intent.putExtra("totalBundleValue", reportDetails.toString());
                    intent.putExtra("clickReport", true);
                    startActivity(intent);
                }
            } else {
                showMessage("To use this service please enable bluetooth");
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * The picker starts from myFromCalendar and is capped at the current time, so no future date
     * can be picked; the choice goes to fromDateSetListener.
     */
    public void openFromCalendar() {
        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, fromDateSetListener, myFromCalendar
                .get(Calendar.YEAR), myFromCalendar.get(Calendar.MONTH),
                myFromCalendar.get(Calendar.DAY_OF_MONTH));
        fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        fromDatePickerDialog.show();
    }

    /**
     * Same as openFromCalendar, for the end date through toDateSetListener.
     */
    public void openToCalendar() {
        DatePickerDialog toDatePickerDialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, toDateSetListener, myToCalendar
                .get(Calendar.YEAR), myToCalendar.get(Calendar.MONTH),
                myToCalendar.get(Calendar.DAY_OF_MONTH));
        toDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        toDatePickerDialog.show();
    }
    /**
     * Asks the host activity for its permissions if they are missing. Only when they are already
     * granted does it check GPS, and if GPS is off the host shows the location settings request.
     * Exceptions thrown here are caught.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        try {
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
    }
}
