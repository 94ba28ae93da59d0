/*
 * Shows a list of collection records fetched from the presenter ten rows at a time, narrowed by a
 * due-status chip, a search text and an area, and falls back to customer rows stored in a Room
 * table when there is no network. onResume runs firstApiCall, which requests the chip counts,
 * loads the first page through doAPiCall and adds a scroll listener whose loadMoreItems calls
 * doAPiCallNext. Each page arrives in onToatalCollectionListApiResponse, which appends it to
 * totalCollectionListResponse and hands that list to the paginated adapter. The due filter, search
 * text and area name are kept in the presenter's data object, so they outlast the fragment;
 * mQsSearchArea, mSearchText and mAreaAdded hold the values sent with each request. A separate
 * download chain refills the Room table in pages of twenty behind a progress dialog, and row
 * actions lead to payment, support, map and location-update flows.
 */
package com.cysator.paypakkaagent.view.fragment.collectiontab;

import android.Manifest;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.collectiontab.CollectionCountRequest;
import com.cysator.paypakkaagent.models.collectiontab.CollectionCountResponse;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabRequest;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabResponse;
import com.cysator.paypakkaagent.models.profileupdate.UpdateProfileRequest;
import com.cysator.paypakkaagent.models.profileupdate.UpdateProfileResponse;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.utils.LinearLayoutManagerWrapper;
import com.cysator.paypakkaagent.utils.LocationUtils;
import com.cysator.paypakkaagent.utils.PaginationScrollListener;
import com.cysator.paypakkaagent.utils.RoomDatabaseUtils;
import com.cysator.paypakkaagent.view.activity.AnyOrientationCaptureActivity;
import com.cysator.paypakkaagent.view.adapter.OfflineCollectionAdapter;
import com.cysator.paypakkaagent.view.adapter.PaginationPrepaidCollectionAdapter;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionFragment;
import com.cysator.paypakkaagent.view.fragment.offlinePayment.OfflineFragment;
import com.cysator.paypakkaagent.view.fragment.offlinePayment.UserPaymentDatabase;
import com.cysator.paypakkaagent.view.fragment.support.SupportFragment;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, as the listener for both list adapters and the Room helper, and as
 * the location listener. Its ViewPager page callbacks and the onData and area-list callbacks do
 * nothing.
 */
public class CollectionTabFragment extends BaseFragment implements CollectionTabMVPView, ViewPager.OnPageChangeListener,
        RoomDatabaseUtils.OndataListener, OfflineCollectionAdapter.OfflineCollectionAdapterListener,
        PaginationPrepaidCollectionAdapter.PaginationPrepaidCollectionAdapterListener, LocationUtils.OnLocationListener {

    /**
     * Static and so shared by every instance. The two toolbar-title methods overwrite it with the
     * displayed title, and the same value serves as the screen title and as the tag looked up when
     * naming back-stack entries.
     */
    public static String TAG = "Collection";
    /**
     * Progress dialog for the offline customer download. While it is non-null,
     * dialogForLoadCustomers only refreshes its count text instead of building a new dialog, and
     * its dismiss listener re-shows it.
     */
    AlertDialog customerLoadDialog;
    boolean isScrolling;
    LinearLayoutManager linearLayoutManager;
    /**
     * Last Room row built from a downloaded page; it is rebuilt for every record in
     * onOfflineLoadCustomerListApiSucess.
     */
    LoadCustomerOfflineDatabase loadCustomerOfflineDatabase;
    /**
     * Due filter sent with each list request: the presenter's stored filter, or "All" when that is
     * null or empty.
     */
    String mFilterDue;
    @BindView(com.cysator.paypakkaagent.R.id.layData)
    LinearLayout mLayoutData;
    @BindView(com.cysator.paypakkaagent.R.id.lay_placeholder)
    LinearLayout mLayoutPlaceholder;
    @BindView(com.cysator.paypakkaagent.R.id.layShimmer)
    LinearLayout mLayoutShimmer;
    /**
     * Created only when GPS is on and some location permission is held. Updates are stopped on
     * pause, stop and destroy, and after the first fix with non-zero coordinates.
     */
    LocationUtils mLocationUtils;

    @Inject
    CollectionTabPresenter<CollectionTabMVPView> mPresenter;

    @BindView(com.cysator.paypakkaagent.R.id.rey_coll)
    RecyclerView mRecyclerViewList;
    @BindView(com.cysator.paypakkaagent.R.id.shimmerLayout)
    ShimmerFrameLayout mShimmerLayout;
    @BindView(com.cysator.paypakkaagent.R.id.layswiperefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(com.cysator.paypakkaagent.R.id.txt_nodata)
    AppCompatTextView mTxtNODataDetail;
    /**
     * Adapter over the stored Room rows. It is created only in the offline path, and the offline
     * filter box narrows it through filterData.
     */
    OfflineCollectionAdapter offlineCollectionAdapter;
    /**
     * Created in onCreateView with an empty list and put back on the RecyclerView by doAPiCall,
     * because the offline path can swap in offlineCollectionAdapter.
     */
    private PaginationPrepaidCollectionAdapter paginationPrepaidCollectionAdapter;
    @BindView(com.cysator.paypakkaagent.R.id.qr_scanner_view)
    DecoratedBarcodeView qrView;
    RoomDatabaseUtils roomDatabaseUtils;
    /**
     * Parser for the "yyyy/MM/dd" text produced from a record's expiry date in
     * navigatetoCollectionInfo; setUp creates it.
     */
    SimpleDateFormat sdf;

    @BindView(com.cysator.paypakkaagent.R.id.spin_kit)
    SpinKitView spinKitViewProgressBar;
    /**
     * Parsed expiry of the record last tapped. It is reset to null before each parse, so a failed
     * parse sends the user straight to payment.
     */
    Date expiryDate;
    /**
     * Root view. onCreateView reuses the existing view when there is one and inflates the layout
     * only otherwise.
     */
    View v;
    /**
     * OK button inside the download dialog. It stays hidden while pages are still being fetched
     * and appears when the chain ends or a call fails.
     */
    AppCompatButton vBtnOk;
    @BindView(com.cysator.paypakkaagent.R.id.btn_try_again)
    AppCompatButton vBtnTryAgain;
    @BindView(com.cysator.paypakkaagent.R.id.edit_offline_filter_area)
    AppCompatEditText vEdtOfflineFilterArea;
    @BindView(com.cysator.paypakkaagent.R.id.img_filter_new)
    AppCompatImageButton vImageFilterNew;
    @BindView(com.cysator.paypakkaagent.R.id.img_qr_barcode_scanner)
    AppCompatImageButton vImgQrCodeBarCodeScanner;
    @BindView(com.cysator.paypakkaagent.R.id.ll)
    LinearLayout vLinColo;
    @BindView(com.cysator.paypakkaagent.R.id.lin_due_paid)
    LinearLayout vLinDuePaid;
    @BindView(com.cysator.paypakkaagent.R.id.lin_due_today)
    LinearLayout vLinDueToday;
    @BindView(com.cysator.paypakkaagent.R.id.lin_due_tom)
    LinearLayout vLinDueTom;
    @BindView(com.cysator.paypakkaagent.R.id.lin_due_unpaid)
    LinearLayout vLinDueUnPaid;
    @BindView(com.cysator.paypakkaagent.R.id.lin_hor)
    LinearLayout vLinHorZontalView;
    @BindView(com.cysator.paypakkaagent.R.id.load_cust_btn)
    AppCompatTextView vLoadCustOfflineBtn;
    @BindView(com.cysator.paypakkaagent.R.id.filter_click)
    RelativeLayout vRelFilterClick;
    /**
     * Dialog label that spanText fills with "stored/total Customers Loaded".
     */
    AppCompatTextView vTxtCustomerRecordList;
    @BindView(com.cysator.paypakkaagent.R.id.txt_due_paid)
    AppCompatTextView vTxtDuePaid;
    @BindView(com.cysator.paypakkaagent.R.id.txt_due_today)
    AppCompatTextView vTxtDueToday;
    @BindView(com.cysator.paypakkaagent.R.id.txt_due_tomorrow)
    AppCompatTextView vTxtDueTomorrow;
    @BindView(com.cysator.paypakkaagent.R.id.txt_due_unpaid)
    AppCompatTextView vTxtDueUnPaid;
    @BindView(com.cysator.paypakkaagent.R.id.lin_txt_paid)
    AppCompatTextView vTxtLinPaid;
    @BindView(com.cysator.paypakkaagent.R.id.lin_txt_due_today)
    AppCompatTextView vTxtLinToday;
    @BindView(com.cysator.paypakkaagent.R.id.lin_txt_due_tomm)
    AppCompatTextView vTxtLinTomm;
    @BindView(com.cysator.paypakkaagent.R.id.lin_txt_unpaid)
    AppCompatTextView vTxtLinUnPaid;
    @BindView(com.cysator.paypakkaagent.R.id.txt_search_click)
    AppCompatTextView vTxtSearchClick;
    /**
     * Search value sent with the current list and count requests; null means no search. It is
     * rebuilt from mSearchText, which holds the persisted search text.
     */
    String mQsSearchArea = "";
    /**
     * Total record count reported by the last list response; loadMoreItems compares mStart against
     * it before asking for another page.
     */
    int mTotalCount = 0;
    /**
     * Start offset of the last list response. loadMoreItems asks for mStart + 10, so after a first
     * page with start 0 and a total of 25 the next request starts at 10, and after that one at 20.
     */
    int mStart = 0;
    /**
     * Total reported by the last download page; spanText shows it as the denominator of the
     * progress text.
     */
    int mTotalCountOfLoadCustomerOffline = 0;
    /**
     * Start offset of the last download page, compared with the total before storing its rows.
     */
    int mStartOfOfflineLoadCustomer = 0;
    String mSearchText = null;
    /**
     * Rows accumulated across list pages. It is emptied when a response reports start 0, in
     * doAPiCall, on pull-to-refresh and in onCreateView, and it is handed whole to the adapter
     * after each page.
     */
    List<CollectionTabResponse.Datum> totalCollectionListResponse = new ArrayList<>();
    /**
     * Latest snapshot of the Room customer table, re-read whenever rows are counted, deleted or
     * shown.
     */
    List<LoadCustomerOfflineDatabase> loadCustomerOfflineDatabases = new ArrayList<>();
    /**
     * Trimmed text of the offline filter box, reset to null each time the watcher is registered.
     */
    String mEnteredText = null;
    /**
     * True means tapping this chip selects it; false means it is the selected chip, so a tap
     * clears the filter to "All". Every chip handler sets the other three flags back to true, so
     * at most one flag is false after a tap.
     */
    boolean dueTodayBoolean = true;
    boolean dueTomorrowBoolean = true;
    boolean dueUnPaidBoolean = true;
    boolean duePaidBoolean = true;
    /**
     * Read from the "FILTER_CHANGE_COLOR" argument; when set, onCreateView resets the four chip
     * flags once and clears it.
     */
    boolean mFilterChangeColor = false;
    /**
     * Area filter sent with list and count requests. It is null for no area, including when the
     * stored area name is "All".
     */
    String mAreaAdded = null;
    /**
     * Coordinates of the last accepted fix. A fix whose latitude or longitude is exactly 0.0 is
     * not stored.
     */
    double mLatitude = 0.0;
    double mLongitude = 0.0;
    /**
     * Read by the scroll listener to stop paging. Pull-to-refresh sets it back to false.
     */
    private boolean isLastPage = false;
    /**
     * Set true when the scroll listener asks for more rows and false when any list response
     * arrives, which keeps the listener from asking again while a page is in flight.
     */
    private boolean isLoading = false;
    /**
     * Customer reference id that a location update is sent for, taken from the row whose location
     * menu was opened last; it is "" when that row has no id.
     */
    String mLocationId = "";

    /**
     * Sets the activity toolbar title to the offline label and copies the displayed text into TAG,
     * falling back to a fixed label if the lookup fails.
     */
    private void changeToolBarTitleToOffline() {
        try {
            AppCompatTextView mTitle = getBaseActivity().findViewById(com.cysator.paypakkaagent.R.id.toolbarTitle);
            mTitle.setText(getResources().getString(com.cysator.paypakkaagent.R.string.str_offline_collection));
            TAG = mTitle.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            TAG = "Offline Collection";
        }
    }

    /**
     * Offline display path. If the stored offline-collection flag is on, it shows the stored
     * customer rows with the offline filter box; otherwise it shows the "No internet connection"
     * placeholder and the online search label.
     */
    private void changeToolbarTitleAndOfflineCollectionData() {
        // The watcher is registered before the adapter exists; it checks the adapter for null, so
        // typing before any rows are loaded filters nothing.
        offlineFilterTextChanger();
        try {
            // The download button is hidden in both branches, since downloading needs the network.
            vLoadCustOfflineBtn.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
        if (mPresenter.getData().getOfflineCollection()) {
            changeToolBarTitleToOffline();
            vRelFilterClick.setVisibility(View.VISIBLE);
            vTxtSearchClick.setVisibility(View.GONE);
            try {
                mShimmerLayout.setVisibility(View.GONE);
                mShimmerLayout.stopShimmer();
            } catch (Exception e) {
                e.getMessage();
            }
            try {
                spinKitViewProgressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.getMessage();
            }
            try {
                // Reads the whole stored customer table directly on the calling thread.
                loadCustomerOfflineDatabases = RoomDatabaseUtils.myAppDatabase.myDatabaseAcess().getCustomerList();
            } catch (IndexOutOfBoundsException e) {
                e.getMessage();
            }
            try {
                // With no stored rows, only the placeholder changes; the try-again button is
                // hidden because retrying cannot help without a network.
                if (loadCustomerOfflineDatabases.size() <= 0) {
                    mLayoutPlaceholder.setVisibility(View.VISIBLE);
                    mTxtNODataDetail.setText("No Record found");
                    vBtnTryAgain.setVisibility(View.GONE);
                    return;
                }
                mLayoutPlaceholder.setVisibility(View.GONE);
                mLayoutData.setVisibility(View.VISIBLE);
                mRecyclerViewList.setVisibility(View.VISIBLE);
                try {
                    offlineCollectionAdapter = new OfflineCollectionAdapter(getBaseActivity(), loadCustomerOfflineDatabases, this);
                    // The offline adapter goes on the same layout manager as the online list.
                    // onCreateView and doAPiCall put the paginated adapter back.
                    mRecyclerViewList.setLayoutManager(linearLayoutManager);
                    // No item animator, so filtering redraws rows without animation.
                    mRecyclerViewList.setItemAnimator(null);
                    mRecyclerViewList.setAdapter(offlineCollectionAdapter);
                } catch (Exception e) {
                    e.getMessage();
                }

            } catch (Exception e) {
                e.getMessage();
            }

        } else {
            // The offline-collection flag is off, so no stored rows are shown, only the
            // no-connection placeholder.
            changeToolbarTitleToCollection();
            vRelFilterClick.setVisibility(View.GONE);
            vTxtSearchClick.setVisibility(View.VISIBLE);
            mShimmerLayout.stopShimmer();
            mLayoutShimmer.setVisibility(View.GONE);
            mLayoutPlaceholder.setVisibility(View.VISIBLE);
            mLayoutData.setVisibility(View.VISIBLE);
            mTxtNODataDetail.setText("No internet connection");
        }
    }

    private void changeToolbarTitleToCollection() {
        try {
            AppCompatTextView mTitle = getBaseActivity().findViewById(com.cysator.paypakkaagent.R.id.toolbarTitle);
            mTitle.setText(getResources().getString(com.cysator.paypakkaagent.R.string.str_collection));
            TAG = mTitle.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            TAG = "Collection";
        }
    }

    /**
     * Called after each downloaded page. The first call builds and shows the progress dialog;
     * later calls, with the dialog field already set, only hide the loader and refresh the count
     * through spanText.
     */
    private void dialogForLoadCustomers() {
        try {
            if (customerLoadDialog != null) {
                hideLoading();
                try {
                    spanText();
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
            hideLoading();
            try {
                // A fresh layout is inflated and the OK button and count label are looked up
                // again, so those fields always point into the current dialog.
                AlertDialog.Builder alertDialogBuilderOne = new AlertDialog.Builder(getBaseActivity(), com.cysator.paypakkaagent.R.style.DialogTransparent);
                View vDialogViewOne = this.getLayoutInflater().inflate(com.cysator.paypakkaagent.R.layout.dialog_customer_record_loaded, null);
                alertDialogBuilderOne.setView(vDialogViewOne);
                vBtnOk = vDialogViewOne.findViewById(com.cysator.paypakkaagent.R.id.btn_no_cust);
                vTxtCustomerRecordList = vDialogViewOne.findViewById(com.cysator.paypakkaagent.R.id.custmer_record);
                customerLoadDialog = alertDialogBuilderOne.create();
                // A tap outside cannot close the dialog while the download runs.
                customerLoadDialog.setCanceledOnTouchOutside(false);
            } catch (Exception e) {
                e.getMessage();
                return;
            }
            try {
                spanText();
            } catch (Exception e) {
                e.getMessage();
            }
            try {
                customerLoadDialog.show();
                // OK stays hidden until doAPiCallOfflineNext finds no further page or onError
                // runs.
                vBtnOk.setVisibility(View.GONE);
                vBtnOk.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        try {
                            // Clearing the field after closing is what keeps the dialog closed,
                            // because the dismiss listener re-shows it while the field still
                            // refers to it.
                            if (customerLoadDialog.isShowing()) {
                                customerLoadDialog.dismiss();
                                customerLoadDialog.cancel();
                                customerLoadDialog = null;
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                });
                // Any dismissal re-shows the dialog while the field is non-null, so only the OK
                // handler and onStop, which clear the field, close it for good.
                customerLoadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialog) {
                        try {
                            if (customerLoadDialog != null) {
                                customerLoadDialog.show();
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                });
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Online, this attaches the paging scroll listener to the list; offline, it only hides the
     * loader. addOnScrollListener adds to any listeners already attached.
     */
    private void fetchData() {
        if (isNetworkConnected()) {
            mRecyclerViewList.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
                public boolean isLastPage() {
                    return isLastPage;
                }

                public boolean isLoading() {
                    return isLoading;
                }

                // Asks for the page after the last one received, ten rows on. When mStart has
                // reached mTotalCount, it only hides the spinner and sends no request.
                protected void loadMoreItems() {
                    isLoading = true;
                    if (mStart < mTotalCount) {
                        spinKitViewProgressBar.setVisibility(View.VISIBLE);
                        doAPiCallNext(mStart + 10);
                    } else {
                        spinKitViewProgressBar.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            hideLoading();
        }
    }

    /**
     * Removes every stored customer row one at a time and then asks for the first download page,
     * so the table ends up holding only the newly downloaded rows.
     */
    private void loadCustomerOfflineBtn() {
        try {
            loadCustomerOfflineDatabases = RoomDatabaseUtils.myAppDatabase.myDatabaseAcess().getCustomerList();
            try {
                if (loadCustomerOfflineDatabases != null && loadCustomerOfflineDatabases.size() > 0) {
                    try {
                        for (int i = 0; i < loadCustomerOfflineDatabases.size(); i++) {
                            RoomDatabaseUtils.myAppDatabase.myDatabaseAcess().deleteAll(loadCustomerOfflineDatabases.get(i));
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                // Runs even when the table was already empty, since the download starts from an
                // empty table either way.
                doAPiCallOffline();
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The flag is stored under "FILTER_CHANGE_COLOR" and read back in onCreate.
     */
    public static CollectionTabFragment newInstance(boolean filter) {
        CollectionTabFragment mCollectionTabFragment = new CollectionTabFragment();
        Bundle args = new Bundle();
        args.putBoolean("FILTER_CHANGE_COLOR", filter);
        mCollectionTabFragment.setArguments(args);
        return mCollectionTabFragment;
    }

    /**
     * Filters the offline adapter on every text change, using the trimmed text. A lone "." is
     * skipped, so the list keeps its previous filter.
     */
    private void offlineFilterTextChanger() {
        mEnteredText = null;
        vEdtOfflineFilterArea.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    mEnteredText = s.toString().trim();
                } catch (Exception e) {
                    e.getMessage();
                }
                try {
                    if (mEnteredText != null) {
                        if (!mEnteredText.equalsIgnoreCase(".")) {
                            try {
                                if (offlineCollectionAdapter != null) {
                                    offlineCollectionAdapter.filterData(mEnteredText);
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
    }

    private void showingDisableMenuFabBtn() {
        vLoadCustOfflineBtn.setVisibility(View.GONE);
    }

    private void showingMenuFabBtnVisible() {
        vLoadCustOfflineBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the download button only when the stored offline-collection flag is on, and hides it
     * if reading the flag fails.
     */
    private void showingOfflinePermission() {
        try {
            if (mPresenter.getData().getOfflineCollection()) {
                showingMenuFabBtnVisible();
            } else {
                showingDisableMenuFabBtn();
            }
        } catch (Exception e) {
            e.getMessage();
            showingDisableMenuFabBtn();
        }
    }

    /**
     * Re-reads the Room table to count stored rows, then writes the count and total in red
     * followed by a black label. For example, 40 stored rows of 95 give a red "40/95" followed by
     * " Customers Loaded".
     */
    private void spanText() {
        try {
            loadCustomerOfflineDatabases = RoomDatabaseUtils.myAppDatabase.myDatabaseAcess().getCustomerList();
            String text1 = String.valueOf(loadCustomerOfflineDatabases.size()) + "/" + mTotalCountOfLoadCustomerOffline;
            Spannable span1 = new SpannableString(text1);
            span1.setSpan(new ForegroundColorSpan(Color.RED), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vTxtCustomerRecordList.setText(span1);
            String text2 = " Customers Loaded";
            Spannable span2 = new SpannableString(text2);
            span2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vTxtCustomerRecordList.append(span2);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Puts all four chips in the unselected look: grey chip background, red badge with white text,
     * black label.
     */
    private void uncheckDueColor() {
        vLinDueToday.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
        vLinDuePaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
        vLinDueTom.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
        vLinDueUnPaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
        vTxtDueToday.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
        vTxtDueToday.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
        vTxtLinToday.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
        vTxtDueTomorrow.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
        vTxtDueTomorrow.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
        vTxtLinTomm.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
        vTxtDueUnPaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
        vTxtDueUnPaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
        vTxtLinUnPaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
        vTxtDuePaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
        vTxtDuePaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
        vTxtLinPaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
    }

    /**
     * Cases that break fall through to doAPiCall at the bottom and reload the first page; cases
     * that return only navigate, scan, download or show an error.
     */
    @OnClick({com.cysator.paypakkaagent.R.id.btn_try_again, com.cysator.paypakkaagent.R.id.txt_search_click,
            com.cysator.paypakkaagent.R.id.load_cust_btn, com.cysator.paypakkaagent.R.id.lin_due_today,
            com.cysator.paypakkaagent.R.id.lin_due_tom, com.cysator.paypakkaagent.R.id.lin_due_unpaid,
            com.cysator.paypakkaagent.R.id.lin_due_paid, com.cysator.paypakkaagent.R.id.img_filter_new,
            com.cysator.paypakkaagent.R.id.img_qr_barcode_scanner})
    public void buttonClick(View view) {
        // Dispatch on view id; each id listed in the annotation above has its own case.
        switch (view.getId()) {
            case com.cysator.paypakkaagent.R.id.btn_try_again:
                hideKeyboard();
                try {
                    spinKitViewProgressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                }
                // Cleared before the presenter check, so a missing presenter leaves no search
                // value behind.
                mQsSearchArea = null;
                if (mPresenter == null) {
                    return;
                }
                if (isNetworkConnected()) {
                    mLayoutShimmer.setVisibility(View.VISIBLE);
                    mShimmerLayout.startShimmer();
                    mLayoutPlaceholder.setVisibility(View.GONE);
                    mLayoutData.setVisibility(View.VISIBLE);
                    // The search is rebuilt from the persisted text, so a retry keeps the user's
                    // last search.
                    if (mSearchText == null || mSearchText.length() <= 0) {
                        mQsSearchArea = null;
                    } else {
                        mQsSearchArea = mSearchText;
                    }
                    showingOfflinePermission();
                    break;
                } else {
                    hideLoading();
                    mShimmerLayout.stopShimmer();
                    mLayoutShimmer.setVisibility(View.GONE);
                    mLayoutPlaceholder.setVisibility(View.VISIBLE);
                    mLayoutData.setVisibility(View.VISIBLE);
                    mTxtNODataDetail.setText("No internet connection");
                    return;
                }
            case com.cysator.paypakkaagent.R.id.txt_search_click:
                // Replaces the main content with the search screen and adds the entry to the back
                // stack. The name is String.valueOf of the fragment found by TAG, so it is the
                // text "null" when no fragment has that tag.
                FragmentTransaction transaction = getBaseActivity().getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(com.cysator.paypakkaagent.R.anim.slide_up_new, 0);
                BaseFragment filterFragment = FilterSplashFragment.newInstance();
                transaction.replace(com.cysator.paypakkaagent.R.id.content_main, filterFragment);
                transaction.addToBackStack(String.valueOf(getBaseActivity().getSupportFragmentManager().findFragmentByTag(TAG)));
                transaction.commit();
                return;
            // Selects "ExpiringToday" when the chip is unselected, and a second tap clears the
            // filter to "All". The value is stored in the presenter's data, where doAPiCall reads
            // it after the break.
            case com.cysator.paypakkaagent.R.id.lin_due_today:
                dueTomorrowBoolean = true;
                dueUnPaidBoolean = true;
                duePaidBoolean = true;
                if (dueTodayBoolean) {
                    dueTodayBoolean = false;
                    mPresenter.getData().setFilterDayCount("ExpiringToday");
                    changeColorDueToday();
                    break;
                }
                dueTodayBoolean = true;
                uncheckDueColor();
                mPresenter.getData().setFilterDayCount("All");
                break;
            // Same toggle as the today chip, for "ExpiringTomorrow".
            case com.cysator.paypakkaagent.R.id.lin_due_tom:
                dueTodayBoolean = true;
                dueUnPaidBoolean = true;
                duePaidBoolean = true;
                if (dueTomorrowBoolean) {
                    dueTomorrowBoolean = false;
                    mPresenter.getData().setFilterDayCount("ExpiringTomorrow");
                    changeColorDueTomorrow();
                    break;
                }
                dueTomorrowBoolean = true;
                uncheckDueColor();
                mPresenter.getData().setFilterDayCount("All");
                break;
            // Same toggle, for the "Unpaid" filter.
            case com.cysator.paypakkaagent.R.id.lin_due_unpaid:
                dueTodayBoolean = true;
                dueTomorrowBoolean = true;
                duePaidBoolean = true;
                if (dueUnPaidBoolean) {
                    dueUnPaidBoolean = false;
                    mPresenter.getData().setFilterDayCount("Unpaid");
                    changeColorDueUnpaid();
                    break;
                }
                dueUnPaidBoolean = true;
                uncheckDueColor();
                mPresenter.getData().setFilterDayCount("All");
                break;
            // Same toggle, for the "Paid" filter.
            case com.cysator.paypakkaagent.R.id.lin_due_paid:
                dueTodayBoolean = true;
                dueTomorrowBoolean = true;
                dueUnPaidBoolean = true;
                if (duePaidBoolean) {
                    duePaidBoolean = false;
                    mPresenter.getData().setFilterDayCount("Paid");
                    changeColorDuePaid();
                    break;
                }
                duePaidBoolean = true;
                uncheckDueColor();
                mPresenter.getData().setFilterDayCount("All");
                break;
            // Online, it clears the table and requests the first download page, then shows the
            // loader; the page response hides it again. The dialog field is cleared so the first
            // page builds a fresh progress dialog.
            case com.cysator.paypakkaagent.R.id.load_cust_btn:
                try {
                    if (isNetworkConnected()) {
                        loadCustomerOfflineBtn();
                        showLoading();
                        try {
                            customerLoadDialog = null;
                            return;
                        } catch (Exception e) {
                            e.getMessage();
                            return;
                        }
                    }
                    hideLoading();
                    onNetworkError();
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case com.cysator.paypakkaagent.R.id.img_filter_new:
                // Opens the area filter screen over the main content, named in the back stack the
                // same way as the search screen.
                FragmentTransaction areaFilterTransaction = getBaseActivity().getSupportFragmentManager().beginTransaction();
                areaFilterTransaction.setCustomAnimations(com.cysator.paypakkaagent.R.anim.slide_up_new, 0);
                BaseFragment fragment = AreaFilterFragment.newInstance();
                areaFilterTransaction.replace(com.cysator.paypakkaagent.R.id.content_main, fragment);
                areaFilterTransaction.addToBackStack(String.valueOf(getBaseActivity().getSupportFragmentManager().findFragmentByTag(TAG)));
                areaFilterTransaction.commit();
                return;
            case com.cysator.paypakkaagent.R.id.img_qr_barcode_scanner:
                // Starts a scan through the custom capture activity, without a beep. The scanned
                // text is handled in onActivityResult, where it becomes the search.
                IntentIntegrator integrator = new IntentIntegrator(getBaseActivity());
                integrator.setCaptureActivity(AnyOrientationCaptureActivity.class);
                integrator.setPrompt("Place your code inside the target area.");
                integrator.setBeepEnabled(false);
                integrator.setRequestCode(500);
                integrator.initiateScan();
                return;
            default:
                return;
        }
        doAPiCall(mQsSearchArea);
    }

    /**
     * Requests the per-chip counts for the current search and area; onCollectionCountApiSucess
     * fills the badges from the response.
     */
    public void callCollectCounApi() {
        try {
            if (isNetworkConnected()) {
                mPresenter.callCollectionCountApi(new CollectionCountRequest(mQsSearchArea, mAreaAdded));
            } else {
                onNetworkError();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Shows Paid as selected, with a red chip background, a white badge with red text and a white
     * label, and puts the other three chips in the unselected look used by uncheckDueColor.
     */
    public void changeColorDuePaid() {
        try {
            vLinDuePaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_red));
            vLinDueToday.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
            vLinDueTom.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
            vLinDueUnPaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
            vTxtDuePaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_white_bg));
            vTxtDuePaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.red));
            vTxtLinPaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtDueTomorrow.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
            vTxtDueTomorrow.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtLinTomm.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
            vTxtDueUnPaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
            vTxtDueUnPaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtLinUnPaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
            vTxtDueToday.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
            vTxtDueToday.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtLinToday.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Same selected look as changeColorDuePaid, applied to the today chip, with the other three
     * reset.
     */
    public void changeColorDueToday() {
        try {
            vLinDueToday.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_red));
            vLinDuePaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
            vLinDueTom.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
            vLinDueUnPaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
            vTxtDueToday.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_white_bg));
            vTxtDueToday.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.red));
            vTxtLinToday.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtDueTomorrow.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
            vTxtDueTomorrow.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtLinTomm.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
            vTxtDueUnPaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
            vTxtDueUnPaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtLinUnPaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
            vTxtDuePaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
            vTxtDuePaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtLinPaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Same selected look, applied to the tomorrow chip, with the other three reset.
     */
    public void changeColorDueTomorrow() {
        try {
            vLinDueTom.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_red));
            vLinDueToday.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
            vLinDueUnPaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
            vLinDuePaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
            vTxtDueTomorrow.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_white_bg));
            vTxtDueTomorrow.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.red));
            vTxtLinTomm.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtDueUnPaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
            vTxtDueUnPaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtLinUnPaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
            vTxtDuePaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
            vTxtDuePaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtLinPaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
            vTxtDueToday.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
            vTxtDueToday.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtLinToday.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Same selected look, applied to the unpaid chip, with the other three reset.
     */
    public void changeColorDueUnpaid() {
        try {
            vLinDueUnPaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_red));
            vLinDueToday.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
            vLinDueTom.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
            vLinDuePaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_bg_light_grey));
            vTxtDueUnPaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_white_bg));
            vTxtDueUnPaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.red));
            vTxtLinUnPaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtDueTomorrow.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
            vTxtDueTomorrow.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtLinTomm.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
            vTxtDuePaid.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
            vTxtDuePaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtLinPaid.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
            vTxtDueToday.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.collection_due_circle_red_bg));
            vTxtDueToday.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.white));
            vTxtLinToday.setTextColor(getResources().getColor(com.cysator.paypakkaagent.R.color.black));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Requests coarse and fine location only when none of fine, coarse or background location is
     * held. Request code 99 is handled in onRequestPermissionsResult.
     */
    public void checkRunTimePermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        }
    }

    /**
     * Restores the chip look from the filter stored in the presenter. onCreateView sets all four
     * flags to true just before this runs, so the flip leaves the stored chip's flag false and its
     * next tap clears it. An empty filter resets every chip; "All" or any other value matches no
     * branch and changes nothing.
     */
    public void checkingFilterBackGroundChangeColor() {
        try {
            String dayFilter = mPresenter.getData().getFilterDayCount().trim();
            if (dayFilter.length() > 0) {
                if (dayFilter.equalsIgnoreCase("ExpiringToday")) {
                    changeColorDueToday();
                    if (dueTodayBoolean) {
                        dueTodayBoolean = false;
                    } else {
                        dueTodayBoolean = true;
                    }
                    dueTomorrowBoolean = true;
                    dueUnPaidBoolean = true;
                    duePaidBoolean = true;
                } else if (dayFilter.equalsIgnoreCase("ExpiringTomorrow")) {
                    changeColorDueTomorrow();
                    if (dueTomorrowBoolean) {
                        dueTomorrowBoolean = false;
                    } else {
                        dueTomorrowBoolean = true;
                    }
                    dueTodayBoolean = true;
                    dueUnPaidBoolean = true;
                    duePaidBoolean = true;
                } else if (dayFilter.equalsIgnoreCase("Unpaid")) {
                    changeColorDueUnpaid();
                    if (dueUnPaidBoolean) {
                        dueUnPaidBoolean = false;
                    } else {
                        dueUnPaidBoolean = true;
                    }
                    dueTomorrowBoolean = true;
                    dueTodayBoolean = true;
                    duePaidBoolean = true;
                } else if (dayFilter.equalsIgnoreCase("Paid")) {
                    changeColorDuePaid();
                    if (duePaidBoolean) {
                        duePaidBoolean = false;
                    } else {
                        duePaidBoolean = true;
                    }
                    dueTomorrowBoolean = true;
                    dueUnPaidBoolean = true;
                    dueTodayBoolean = true;
                }
            } else {
                uncheckDueColor();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Asks Play services to check location settings for a high-accuracy request.
     * When the user can fix the settings, the system dialog is shown, and its answer returns to
     * onActivityResult with request code 100. setAlwaysShow marks location as required for that
     * dialog.
     */
    public void displayLocationSettingsRequestNew() {
        // Builds and connects a client only for this settings check; it is not kept afterwards.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(getActivity()).addApi(LocationServices.API).build();
        googleApiClient.connect();
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
            public void onResult(LocationSettingsResult result) {
                Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        Log.i("TAG", "All location settings are satisfied.");
                        return;
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        Log.i("TAG", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                        try {
                            // Started on the fragment rather than the activity so the dialog's
                            // answer reaches this fragment's onActivityResult.
                            CollectionTabFragment.this.startIntentSenderForResult(status.getResolution().getIntentSender(), 100, null, 0, 0, 0, null);
                            return;
                        } catch (IntentSender.SendIntentException e) {
                            Log.i("TAG", "PendingIntent unable to execute request.");
                            return;
                        }
                    // 8502 is LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE.
                    case 8502:
                        Log.i("TAG", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        return;
                    default:
                        return;
                }
            }
        });
    }

    /**
     * Loads the first page: it empties the accumulated rows, puts the paginated adapter back on
     * the list, shows the shimmer, and sends filter, start 0, size 10, search, area and sort.
     * Offline, it shows the no-connection placeholder and hides the filter and scanner buttons.
     */
    public void doAPiCall(String mSearchString) {
        try {
            spinKitViewProgressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            totalCollectionListResponse.clear();
            // The field is cleared first and then rebuilt from the argument, so callers pass
            // mQsSearchArea itself to keep the current search; an empty argument means no search.
            mQsSearchArea = null;
            if (mPresenter == null) {
                return;
            }
            if (isNetworkConnected()) {
                hideLoading();
                vImageFilterNew.setVisibility(View.VISIBLE);
                vImgQrCodeBarCodeScanner.setVisibility(View.VISIBLE);
                mLayoutShimmer.setVisibility(View.VISIBLE);
                mShimmerLayout.startShimmer();
                mLayoutPlaceholder.setVisibility(View.GONE);
                mLayoutData.setVisibility(View.VISIBLE);
                // Needed because the offline path may have swapped the offline adapter onto the
                // same list.
                mRecyclerViewList.setAdapter(paginationPrepaidCollectionAdapter);
                if (mSearchString == null || mSearchString.length() <= 0) {
                    mQsSearchArea = null;
                } else {
                    mQsSearchArea = mSearchString;
                }
                if (mPresenter.getData().getFilterDayCount() == null || mPresenter.getData().getFilterDayCount().length() <= 0) {
                    mFilterDue = "All";
                } else {
                    mFilterDue = mPresenter.getData().getFilterDayCount();
                }
                // An empty stored sort is sent as null, meaning no sort is asked for.
                String mSortBy = null;
                if (!mPresenter.getData().getFilterSortBy().isEmpty()) {
                    mSortBy = mPresenter.getData().getFilterSortBy();
                }
                mPresenter.callTotalCollectionListApi(new CollectionTabRequest(mFilterDue, 0, 10, mQsSearchArea, mAreaAdded, mSortBy));
                return;
            }
            hideLoading();
            vImageFilterNew.setVisibility(View.GONE);
            vImgQrCodeBarCodeScanner.setVisibility(View.GONE);
            mShimmerLayout.stopShimmer();
            mLayoutShimmer.setVisibility(View.GONE);
            mLayoutPlaceholder.setVisibility(View.VISIBLE);
            mLayoutData.setVisibility(View.VISIBLE);
            mTxtNODataDetail.setText("No internet connection");
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Loads a later page from the given offset. Unlike doAPiCall, it keeps the accumulated rows,
     * shows the small spinner instead of the shimmer, and takes the search from mSearchText rather
     * than from an argument.
     */
    public void doAPiCallNext(int mStart) {
        try {
            mQsSearchArea = null;
            if (mPresenter == null) {
                return;
            }
            if (isNetworkConnected()) {
                try {
                    spinKitViewProgressBar.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.getMessage();
                }
                hideLoading();
                mLayoutShimmer.setVisibility(View.GONE);
                mShimmerLayout.stopShimmer();
                mLayoutPlaceholder.setVisibility(View.GONE);
                mLayoutData.setVisibility(View.VISIBLE);
                if (mSearchText == null || mSearchText.length() <= 0) {
                    mQsSearchArea = null;
                } else {
                    mQsSearchArea = mSearchText;
                }
                if (mPresenter.getData().getFilterDayCount() == null || mPresenter.getData().getFilterDayCount().length() <= 0) {
                    mFilterDue = "All";
                } else {
                    mFilterDue = mPresenter.getData().getFilterDayCount();
                }
                String mSortBy = null;
                if (!mPresenter.getData().getFilterSortBy().isEmpty()) {
                    mSortBy = mPresenter.getData().getFilterSortBy();
                }
                // Same request shape as the first page, so each page is ten rows and the offset
                // moves in steps of ten.
                mPresenter.callTotalCollectionListApi(new CollectionTabRequest(mFilterDue, mStart, 10, mQsSearchArea, mAreaAdded, mSortBy));
                return;
            }
            try {
                spinKitViewProgressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.getMessage();
            }
            hideLoading();
            mShimmerLayout.stopShimmer();
            mLayoutShimmer.setVisibility(View.GONE);
            mLayoutPlaceholder.setVisibility(View.VISIBLE);
            mLayoutData.setVisibility(View.VISIBLE);
            mTxtNODataDetail.setText("No internet connection");
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Requests the first download page of twenty rows with filter "All" and no search, area or
     * sort, so the download covers every customer whatever the on-screen filters are.
     */
    public void doAPiCallOffline() {
        try {
            if (mPresenter == null) {
                return;
            }
            if (isNetworkConnected()) {
                hideLoading();
                mPresenter.callOfflineLoadCustomerList(new CollectionTabRequest("All",0, 20, null, null, null));
            } else {
                hideLoading();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * mStart is the parameter here, not the online list field. It moves on by twenty and keeps
     * requesting while it does not pass the total; for a total of 45, the offsets go 0, 20, 40,
     * and then 60 ends the chain and shows OK.
     */
    public void doAPiCallOfflineNext(int mStart, int totalCount) {
        try {
            if (mPresenter == null) {
                return;
            }
            mStart += 20;
            if (mStart <= totalCount) {
                if (isNetworkConnected()) {
                    hideLoading();
                    mPresenter.callOfflineLoadCustomerList(new CollectionTabRequest("All",mStart, 20, null, null, null));
                } else {
                    hideLoading();
                }
            } else {
                hideLoading();
                vBtnOk.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Runs on every resume and after a location update. Offline, it switches to the stored rows
     * and hides the chips, filter and scanner; online, it resolves the area filter, requests
     * counts, loads the first page and attaches paging.
     */
    public void firstApiCall() {
        if (!isNetworkConnected()) {
            changeToolbarTitleAndOfflineCollectionData();
            vLinHorZontalView.setVisibility(View.GONE);
            vImageFilterNew.setVisibility(View.GONE);
            vImgQrCodeBarCodeScanner.setVisibility(View.GONE);
            return;
        }
        vImageFilterNew.setVisibility(View.VISIBLE);
        vImgQrCodeBarCodeScanner.setVisibility(View.VISIBLE);
        try {
            // A stored area of "All" counts as no area filter. Any other name is sent as the area
            // and switches the filter button to its filter-applied background.
            if (!mPresenter.getData().getAreaFilterName().isEmpty() && mPresenter.getData().getAreaFilterName().length() > 0) {
                mAreaAdded = mPresenter.getData().getAreaFilterName();
                if (mAreaAdded.equalsIgnoreCase("All")) {
                    mAreaAdded = null;
                    vImageFilterNew.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.layer_list_filter_new));
                } else {
                    vImageFilterNew.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.layer_list_ic_filter_added_new));
                }
            } else {
                mAreaAdded = null;
                vImageFilterNew.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.layer_list_filter_new));
            }
        } catch (Exception e) {
            e.getMessage();
            // Any failure while reading the area falls back to no area filter and the plain button
            // background.
            mAreaAdded = null;
            vImageFilterNew.setBackground(getResources().getDrawable(com.cysator.paypakkaagent.R.drawable.layer_list_filter_new));
        }
        callCollectCounApi();
        changeToolbarTitleToCollection();
        vLinHorZontalView.setVisibility(View.VISIBLE);
        vTxtSearchClick.setVisibility(View.VISIBLE);
        vRelFilterClick.setVisibility(View.GONE);
        showingOfflinePermission();
        // mQsSearchArea was set earlier, by onCreateView from the stored search or by a scan, so
        // the first page keeps that search.
        doAPiCall(mQsSearchArea);
        fetchData();
    }

    @Override
    protected String getTitle() {
        return TAG;
    }

    /**
     * With GPS on, it asks for location permission when none is held, and otherwise starts
     * locating behind the loader. With GPS off, it opens the settings check, whose answer returns
     * through request code 100.
     */
    public void gpsEnabledMethod() {
        if (getBaseActivity().isGPSEnabled(getBaseActivity())) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                hideLoading();
                // The answer arrives in onRequestPermissionsResult with request code 99, which
                // calls back into this method on grant.
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                return;
            } else {
                try {
                    showLoading();
                    mLocationUtils = new LocationUtils(getBaseActivity(), this);
                    startLoaction();
                    return;
                } catch (Exception e) {
                    e.getStackTrace();
                    return;
                }
            }
        }
        displayLocationSettingsRequestNew();
    }

    /**
     * Opens the location menu for one row and remembers that row's trimmed customer id for a later
     * location update. The map item is shown only when both coordinates are present.
     */
    public void navigateToGoogleMap(CollectionTabResponse.Datum collectionTabResponse, View v) {
        hideLoading();
        mLocationId = "";
        try {
            if (collectionTabResponse.getCustRefId() != null) {
                mLocationId = collectionTabResponse.getCustRefId().trim();
            }
            PopupMenu popupMenu = new PopupMenu(getBaseActivity(), v);
            popupMenu.inflate(com.cysator.paypakkaagent.R.menu.coll_location_list);
            popupMenu.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
            try {
                // Force the popup menu to show item icons
                Method setForceIcons = popupMenu.getMenu().getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                // Reflection on a non-public menu method; if it fails, the menu opens without
                // icons.
                setForceIcons.setAccessible(true);
                setForceIcons.invoke(popupMenu.getMenu(), Boolean.TRUE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (collectionTabResponse.getCoordinates() != null) {
                if (collectionTabResponse.getCoordinates().getLatitude() == null || collectionTabResponse.getCoordinates().getLongitude() == null) {
                    popupMenu.getMenu().findItem(com.cysator.paypakkaagent.R.id.go_to_map).setVisible(false);
                } else {
                    popupMenu.getMenu().findItem(com.cysator.paypakkaagent.R.id.go_to_map).setVisible(true);
                }
            } else {
                popupMenu.getMenu().findItem(com.cysator.paypakkaagent.R.id.go_to_map).setVisible(false);
            }
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem menuItem) {
                    switch (menuItem.getItemId()) {
                        case com.cysator.paypakkaagent.R.id.go_to_map:
                            if (collectionTabResponse.getCoordinates() != null) {
                                if (collectionTabResponse.getCoordinates().getLatitude() != null && collectionTabResponse.getCoordinates().getLongitude() != null) {
                                    try {
                                        // Builds a geo URI that drops a pin at the row's
                                        // coordinates and targets the maps app by package. If no
                                        // activity resolves it, nothing opens.
                                        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + "loc:" + collectionTabResponse.getCoordinates().getLatitude() + "," + collectionTabResponse.getCoordinates().getLongitude());
                                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                        mapIntent.setPackage("com.google.android.apps.maps");
                                        if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                            startActivity(mapIntent);
                                            break;
                                        }
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                }
                            }
                            break;
                        // Starts the permission, GPS and location chain; the first fix is sent as
                        // the location of mLocationId.
                        case com.cysator.paypakkaagent.R.id.set_current_location:
                            gpsEnabledMethod();
                            break;
                    }
                    // Returning false reports every click as not consumed.
                    return false;
                }
            });
            popupMenu.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Opens the offline payment screen for one stored customer row.
     */
    public void navigateToOfflineCollection(LoadCustomerOfflineDatabase customerOfflineDatabase) {
        try {
            getBaseActivity().addFragment(OfflineFragment.newInstance(customerOfflineDatabase));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Opens the support screen with the row's ids. The set-top-box number falls back to the
     * trimmed user id, or to "" when both are null; for example, a null stbNo with user id " 77 "
     * passes "77".
     */
    public void navigateToSupportFragmnet(CollectionTabResponse.Datum collectionTabResponse) {
        try {
            String mCustomerId = collectionTabResponse.getCustRefId();
            String mCustomerName = collectionTabResponse.getName();
            String mPaypakkaUserId = collectionTabResponse.getPaypakkaUserId();
            String mServiceType = collectionTabResponse.getServiceType();
            String mServiceRefId = collectionTabResponse.getServiceRefId();
            String mUserId = "";
            if (collectionTabResponse.getUserId() != null) {
                mUserId = collectionTabResponse.getUserId().trim();
            }
            String mStbNum = mUserId;
            if (collectionTabResponse.getStbNo() != null) {
                mStbNum = collectionTabResponse.getStbNo().trim();
            }
            getBaseActivity().addFragment(SupportFragment.newInstance(mCustomerName, mPaypakkaUserId, mCustomerId, mServiceType, mStbNum, mServiceRefId));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Stores the row's MSO for "Cable" services and its ISP otherwise, then opens payment. When
     * the parsed expiry is still in the future, it first asks for confirmation in an already-paid
     * dialog.
     */
    public void navigatetoCollectionInfo(final CollectionTabResponse.Datum collectionListResponseDatum) {
        try {
            expiryDate=null;
            try {
                if (collectionListResponseDatum.getServiceType().equalsIgnoreCase("Cable")) {
                    if (collectionListResponseDatum.getMso() != null) {
                        mPresenter.getData().setCustomerMsoPackage(collectionListResponseDatum.getMso());
                    }
                } else if (collectionListResponseDatum.getIsp() != null) {
                    mPresenter.getData().setCustomerMsoPackage(collectionListResponseDatum.getIsp());
                }
            } catch (Exception e) {
                e.getMessage();
            }
            try {
                if (collectionListResponseDatum.getExpiredDate() != null) {
                    try {
                        // The expiry is reformatted to a date-only string and parsed back, so it
                        // stands for local midnight at the start of that day. An expiry falling on
                        // today has therefore already passed and goes straight to payment.
                        expiryDate = sdf.parse(CommonUtils.getTimeDetails(collectionListResponseDatum.getExpiredDate(), "yyyy/MM/dd"));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                if (expiryDate != null) {
                    // Only a future expiry asks for confirmation; a past expiry or an unparseable
                    // date opens payment directly.
                    if (System.currentTimeMillis() < expiryDate.getTime()) {
                        try {
                            AlertDialog.Builder alertDialogBuilderone = new AlertDialog.Builder(getBaseActivity(), com.cysator.paypakkaagent.R.style.DialogTransparent);
                            View vDialogView = this.getLayoutInflater().inflate(com.cysator.paypakkaagent.R.layout.dialog_already_paid_layout, null);
                            alertDialogBuilderone.setView(vDialogView);
                            final Button vBtnYesPaid = vDialogView.findViewById(com.cysator.paypakkaagent.R.id.btn_yes_paid);
                            final Button vBtnNoPaid = vDialogView.findViewById(com.cysator.paypakkaagent.R.id.btn_no_paid);
                            final AlertDialog alertDialogone = alertDialogBuilderone.create();
                            alertDialogone.setCanceledOnTouchOutside(false);
                            alertDialogone.show();
                            vBtnYesPaid.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    getBaseActivity().addFragment(PaymentCollectionFragment.newInstance(collectionListResponseDatum.getBillingType(), collectionListResponseDatum.getServiceType(), collectionListResponseDatum, null, false));
                                    alertDialogone.dismiss();
                                    alertDialogone.cancel();
                                }
                            });
                            vBtnNoPaid.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    alertDialogone.dismiss();
                                    alertDialogone.cancel();
                                }
                            });
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else {
                        getBaseActivity().addFragment(PaymentCollectionFragment.newInstance(collectionListResponseDatum.getBillingType(), collectionListResponseDatum.getServiceType(), collectionListResponseDatum, null, false));
                    }
                } else {
                    getBaseActivity().addFragment(PaymentCollectionFragment.newInstance(collectionListResponseDatum.getBillingType(), collectionListResponseDatum.getServiceType(), collectionListResponseDatum, null, false));
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The scanner result is parsed before the request code is looked at. A result with contents
     * replaces the stored search, the search fields and the search label; no request is sent here,
     * so the next list load uses the new search.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                Log.d("MainActivity", "Cancelled scan");
            } else {
                Log.d("MainActivity", "Scanned");
                mQsSearchArea = null;
                mSearchText = null;
                // The presenter keeps the trimmed text, while the fields and label keep the text
                // as scanned.
                mPresenter.getData().setFilterSearch(result.getContents().trim());
                mQsSearchArea = result.getContents();
                mSearchText = result.getContents();
                vTxtSearchClick.setText(result.getContents());
            }
        }
        switch (requestCode) {
            // 100 is the location settings dialog. RESULT_OK starts locating. RESULT_CANCELED means
            // the user refused, and the whole activity task is closed.
            case 100:
                // Any result code other than OK or CANCELED is ignored.
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        try {
                            showLoading();
                            mLocationUtils = new LocationUtils(getBaseActivity(), this);
                            startLoaction();
                            return;
                        } catch (Exception e) {
                            e.getStackTrace();
                            return;
                        }
                    case Activity.RESULT_CANCELED:
                        getBaseActivity().finishAffinity();
                        return;
                    default:
                        return;
                }
            // Returning from the app-settings screen opened after a permanent denial. If still no
            // location permission is held, it asks again, this time including background location;
            // otherwise it continues with the GPS check.
            case 99:
                try {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 99);
                        return;
                    } else {
                        gpsEnabledMethod();
                        return;
                    }
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Sets the toolbar title as soon as the fragment is attached, before any views or data exist.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        if (isNetworkConnected()) {
            changeToolbarTitleToCollection();
        } else {
            changeToolBarTitleToOffline();
        }
    }

    /**
     * Each badge shows only a non-null, non-zero count. For example, an unpaid count of 3 shows
     * "3", while 0 or a missing count hides that badge.
     */
    public void onCollectionCountApiSucess(CollectionCountResponse collectionCountResponse) {
        hideLoading();
        try {
            if (collectionCountResponse.getExpiringToday() != null) {
                if (collectionCountResponse.getExpiringToday() != 0) {
                    vTxtDueToday.setVisibility(View.VISIBLE);
                    vTxtDueToday.setText(String.valueOf(collectionCountResponse.getExpiringToday()));
                } else {
                    vTxtDueToday.setVisibility(View.GONE);
                }
            } else {
                vTxtDueToday.setVisibility(View.GONE);
            }
            if (collectionCountResponse.getExpiringTomorrow() != null) {
                if (collectionCountResponse.getExpiringTomorrow() != 0) {
                    vTxtDueTomorrow.setVisibility(View.VISIBLE);
                    vTxtDueTomorrow.setText(String.valueOf(collectionCountResponse.getExpiringTomorrow()));
                } else {
                    vTxtDueTomorrow.setVisibility(View.GONE);
                }
            } else {
                vTxtDueTomorrow.setVisibility(View.GONE);
            }
            if (collectionCountResponse.getUnpaid() != null) {
                if (collectionCountResponse.getUnpaid() != 0) {
                    vTxtDueUnPaid.setVisibility(View.VISIBLE);
                    vTxtDueUnPaid.setText(String.valueOf(collectionCountResponse.getUnpaid()));
                } else {
                    vTxtDueUnPaid.setVisibility(View.GONE);
                }
            } else {
                vTxtDueUnPaid.setVisibility(View.GONE);
            }
            if (collectionCountResponse.getPaid() == null) {
                vTxtDuePaid.setVisibility(View.GONE);
            } else if (collectionCountResponse.getPaid() != 0) {
                vTxtDuePaid.setVisibility(View.VISIBLE);
                vTxtDuePaid.setText(String.valueOf(collectionCountResponse.getPaid()));
            } else {
                vTxtDuePaid.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Asks for location permission as soon as the fragment is created, switches the window to pan
     * above the keyboard, and registers itself as the Room helper's data listener.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            checkRunTimePermission();
        } catch (Exception e) {
            e.getMessage();
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            try {
                mFilterChangeColor = getArguments().getBoolean("FILTER_CHANGE_COLOR");
            } catch (Exception e) {
                e.getMessage();
            }
        }
        try {
            roomDatabaseUtils = new RoomDatabaseUtils(getBaseActivity(), this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The close button clears and collapses the search view, then calls the activity's
     * hideKeyboard.
     */
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Shows the search action and points its SearchView at the activity's searchable
        // configuration.
        MenuItem mSearchMenu = menu.findItem(com.cysator.paypakkaagent.R.id.action_search);
        mSearchMenu.setVisible(true);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(com.cysator.paypakkaagent.R.id.action_search));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        searchView.setQueryHint("Search");
        EditText searchEditText = searchView.findViewById(com.cysator.paypakkaagent.R.id.search_src_text);
        searchEditText.setTextColor(Color.BLACK);
        searchEditText.setHintTextColor(Color.LTGRAY);
        ImageView searchCloseIcon = searchView.findViewById(com.cysator.paypakkaagent.R.id.search_close_btn);
        searchCloseIcon.setImageResource(com.cysator.paypakkaagent.R.drawable.ic_close_black);
        searchCloseIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditText searchField = searchView.findViewById(com.cysator.paypakkaagent.R.id.search_src_text);
                searchField.setText("");
                searchView.setQuery("", false);
                searchView.onActionViewCollapsed();
                mSearchMenu.collapseActionView();
                try {
                    getBaseActivity().hideKeyboard(v);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
    }

    /**
     * Builds or reuses the root view, injects and binds only when an activity component exists,
     * restores the search from the presenter, recreates the layout manager and paginated adapter,
     * restores the chip look, and runs setUp. Data loading waits for onResume.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            getBaseActivity().getSupportActionBar().show();
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            v = getView() != null ? getView() : inflater.inflate(com.cysator.paypakkaagent.R.layout.fragment_col_tab, container, false);
        } catch (InflateException e) {
            e.getMessage();
        }
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            // Views and click handlers are bound only inside this branch, so without a component
            // the @BindView fields stay unset.
            setUnBinder(ButterKnife.bind(this, v));
            mPresenter.onAttach(this);
        }
        try {
            // A null or empty stored search means no search and a blank label; otherwise the
            // search is sent and the label shows its trimmed text.
            mSearchText = mPresenter.getData().getFilterSearch();
            if (mSearchText == null) {
                mQsSearchArea = null;
                vTxtSearchClick.setText("");
            } else if (mSearchText.length() > 0) {
                mQsSearchArea = mSearchText;
                vTxtSearchClick.setText(mQsSearchArea.trim());
            } else {
                mQsSearchArea = null;
                vTxtSearchClick.setText("");
            }
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            if (mFilterChangeColor) {
                mFilterChangeColor = false;
                dueTomorrowBoolean = true;
                dueTodayBoolean = true;
                dueUnPaidBoolean = true;
                duePaidBoolean = true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            // The online and offline adapters share this one layout manager, which the paging
            // scroll listener also reads.
            linearLayoutManager = new LinearLayoutManagerWrapper(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerViewList.setLayoutManager(linearLayoutManager);
            paginationPrepaidCollectionAdapter = new PaginationPrepaidCollectionAdapter(getBaseActivity(), new ArrayList<>(), this);
            mRecyclerViewList.setAdapter(paginationPrepaidCollectionAdapter);
        } catch (Exception e) {
            e.getMessage();
        }
        totalCollectionListResponse.clear();
        // All four flags are reset right before the colour restore, which depends on starting from
        // true.
        dueTodayBoolean = dueTomorrowBoolean = dueUnPaidBoolean = duePaidBoolean = true;
        try {
            checkingFilterBackGroundChangeColor();
        } catch (Exception e) {
            e.getMessage();
        }
        setUp(v);
        return v;
    }

    public void onCustomerAreaListApiSucess(JsonArray response) {
    }

    public void onData(UserPaymentDatabase userPaymentDatabase) {
    }

    /**
     * Stops location updates when the fragment is destroyed, if they were ever started.
     */
    public void onDestroy() {
        super.onDestroy();
        if (mLocationUtils != null) {
            mLocationUtils.stopLocationUpdates(getBaseActivity());
        }
    }

    /**
     * Detaches from the presenter before the view hierarchy is torn down.
     */
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    public void onDetach() {
        super.onDetach();
    }

    /**
     * Every fix hides the loader. The first fix with non-zero latitude and longitude is kept,
     * stops updates and is sent as a latitude/longitude JSON object for mLocationId. Offline,
     * updates stop and nothing is sent.
     */
    public void onLocation(Location location) {
        hideLoading();
        try {
            if (isNetworkConnected()) {
                if (location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                    mLatitude = location.getLatitude();
                    mLongitude = location.getLongitude();
                    if (mLocationUtils != null) {
                        mLocationUtils.stopLocationUpdates(getBaseActivity());
                    }
                    JsonObject mJsonLatLong = new JsonObject();
                    mJsonLatLong.addProperty("latitude", mLatitude);
                    mJsonLatLong.addProperty("longitude", mLongitude);
                    mPresenter.callUpdateLocationApi(new UpdateProfileRequest(mLocationId, null, null, null, null, null, mJsonLatLong));
                }
            } else {
                try {
                    if (mLocationUtils != null) {
                        mLocationUtils.stopLocationUpdates(getBaseActivity());
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * A failed call stops the refresh spinner, the shimmer and the paging loader, and shows OK on
     * the offline download dialog so it can be closed.
     */
    @Override
    public void onError(String message) {
        super.onError(message);
        // The swipe layout being bound stands in for all the list views being bound before they
        // are touched.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
            spinKitViewProgressBar.setVisibility(View.GONE);
            mShimmerLayout.stopShimmer();
            mLayoutShimmer.setVisibility(View.GONE);
        }
        if (vBtnOk != null) {
            vBtnOk.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the loader and shows a connection message.
     */
    public void onNetworkError() {
        super.onNetworkError();
        hideLoading();
        showMessage("Please check your internet connection");
    }

    /**
     * Stores each record of a download page as a Room row, refreshes the progress dialog and asks
     * for the next page. A failed insert skips only that record. Start and total fall back to 0
     * when they cannot be read.
     */
    public void onOfflineLoadCustomerListApiSucess(CollectionTabResponse customerResponse) {
        hideLoading();
        mTotalCountOfLoadCustomerOffline = 0;
        mStartOfOfflineLoadCustomer = 0;
        try {
            mTotalCountOfLoadCustomerOffline = customerResponse.getTotalCount();
            mStartOfOfflineLoadCustomer = customerResponse.getStart();
        } catch (Exception e) {
            e.getMessage();
        }
        loadCustomerOfflineDatabase = null;
        try {
            // With a start of 40 and a total of 45, the page is stored and doAPiCallOfflineNext
            // then ends the chain.
            if (mStartOfOfflineLoadCustomer <= mTotalCountOfLoadCustomerOffline) {
                try {
                    for (int i = 0; i < customerResponse.getData().size(); i++) {
                        loadCustomerOfflineDatabase = new LoadCustomerOfflineDatabase(customerResponse.getData().get(i).getCustRefId(), customerResponse.getData().get(i).getName(), customerResponse.getData().get(i).getMobileNo(), customerResponse.getData().get(i).getStbNo(), customerResponse.getData().get(i).getCin(), customerResponse.getData().get(i).getCanId(), customerResponse.getData().get(i).getUserId(), customerResponse.getData().get(i).getPaypakkaUserId(), customerResponse.getData().get(i).getExpiredDate(), customerResponse.getData().get(i).getServiceType(), customerResponse.getData().get(i).getArea(), customerResponse.getData().get(i).getAddress(), customerResponse.getData().get(i).getIsp(),customerResponse.getData().get(i).getBillAmount());
                        try {
                            RoomDatabaseUtils.myAppDatabase.myDatabaseAcess().addCustomerList(loadCustomerOfflineDatabase);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                dialogForLoadCustomers();
                doAPiCallOfflineNext(mStartOfOfflineLoadCustomer, mTotalCountOfLoadCustomerOffline);
                return;
            }
            hideLoading();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }

    /**
     * Stops location updates whenever the fragment pauses.
     */
    public void onPause() {
        super.onPause();
        if (mLocationUtils != null) {
            mLocationUtils.stopLocationUpdates(getBaseActivity());
        }
    }

    /**
     * Only grantResults[0] is checked, and that is coarse location, the first entry in both
     * request arrays. After a denial, no rationale leads to the app-settings screen (request 99
     * again, via onActivityResult), while a rationale leads to showpermissionDialog; a grant
     * continues with the GPS check.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 99:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        AlertDialog.Builder alertBox = new AlertDialog.Builder(getActivity());
                        alertBox.setTitle("Permission Required");
                        alertBox.setCancelable(false);
                        alertBox.setMessage("You have to Allow permission to access user location");
                        alertBox.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens this app's details page in system settings so the user can
                                // grant location there.
                                Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getActivity().getPackageName(), null));
                                startActivityForResult(settingsIntent, 99);
                            }
                        });
                        AlertDialog alertDialog = alertBox.create();
                        alertDialog.show();
                        return;
                    }
                    showpermissionDialog();
                    return;
                }
                gpsEnabledMethod();
                return;
            default:
                return;
        }
    }

    /**
     * Reloads counts and the first page on every resume, including a return from the search, area
     * and payment screens.
     */
    public void onResume() {
        super.onResume();
        firstApiCall();
    }

    public void onStart() {
        super.onStart();
    }

    /**
     * Closes the download dialog and clears its field, so the dismiss listener does not re-show
     * it, and stops location updates.
     */
    public void onStop() {
        super.onStop();
        try {
            if (customerLoadDialog != null) {
                customerLoadDialog.dismiss();
                customerLoadDialog.cancel();
                customerLoadDialog = null;
            }
            if (mLocationUtils != null) {
                mLocationUtils.stopLocationUpdates(getBaseActivity());
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Handles every list page: it hides the spinner, ends the loading state, records start and
     * total, empties the accumulated rows when start is 0, appends the page, and hands the whole
     * accumulated list to the adapter. With no rows at all, it shows the "No collection list
     * found" placeholder.
     */
    public void onToatalCollectionListApiResponse(CollectionTabResponse collectionTabResponse) {
        try {
            spinKitViewProgressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
        hideLoading();
        isLoading = false;
        mTotalCount = 0;
        mStart = 0;
        mSwipeRefresh.setRefreshing(false);
        mTotalCount = collectionTabResponse.getTotalCount();
        mStart = collectionTabResponse.getStart();
        // A response with start 0 is a fresh first page, so rows from earlier queries are dropped.
        if (mStart == 0) {
            totalCollectionListResponse.clear();
        }
        if(collectionTabResponse.getData()!=null&&collectionTabResponse.getData().size()>0){
            for (int i=0;i<collectionTabResponse.getData().size();i++){
                totalCollectionListResponse.add(collectionTabResponse.getData().get(i));
            }
        }
        if (totalCollectionListResponse != null && totalCollectionListResponse.size() > 0) {
            try {
                if (paginationPrepaidCollectionAdapter != null) {
                    paginationPrepaidCollectionAdapter.addItems(totalCollectionListResponse);
                }
            } catch (Exception e) {
                e.getMessage();
            }
            mRecyclerViewList.setVisibility(View.VISIBLE);
            mShimmerLayout.stopShimmer();
            mLayoutShimmer.setVisibility(View.GONE);
            mLayoutData.setVisibility(View.VISIBLE);
        } else {
            mShimmerLayout.stopShimmer();
            mLayoutShimmer.setVisibility(View.GONE);
            mLayoutData.setVisibility(View.VISIBLE);
            mTxtNODataDetail.setText("No collection list found");
            mLayoutPlaceholder.setVisibility(View.VISIBLE);
            mRecyclerViewList.setVisibility(View.GONE);
        }
        mLayoutData.setVisibility(View.VISIBLE);
    }

    /**
     * Confirms the location update and reloads everything through firstApiCall.
     */
    public void onUpdateLocationApiSucess(UpdateProfileResponse updateProfileResponse) {
        hideLoading();
        showMessage("Location updated successfully");
        firstApiCall();
    }

    /**
     * Creates the date parser, shows the activity's bottom view, and wires pull-to-refresh.
     */
    protected void setUp(View view) {
        try {
            sdf = new SimpleDateFormat("yyyy/MM/dd");
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            getBaseActivity().setBottomViewVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.getMessage();
        }
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Online, refresh keeps the persisted search, requests counts, resets paging, empties
            // the list and adapter, and loads the first page. Offline, it clears the offline
            // filter box, hides the chips and badges, and shows the stored rows.
            public void onRefresh() {
                mQsSearchArea = null;
                try {
                    spinKitViewProgressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.getMessage();
                }
                if (mPresenter != null) {
                    if (isNetworkConnected()) {
                        // A null or empty persisted search is sent as no search.
                        mQsSearchArea = mSearchText == null ? null : mSearchText.length() > 0 ? mSearchText : null;
                        callCollectCounApi();
                        vLinHorZontalView.setVisibility(View.VISIBLE);
                        vTxtSearchClick.setVisibility(View.VISIBLE);
                        vRelFilterClick.setVisibility(View.GONE);
                        showingOfflinePermission();
                        changeToolbarTitleToCollection();
                        isScrolling = false;
                        totalCollectionListResponse.clear();
                        mSwipeRefresh.setRefreshing(true);
                        mLayoutShimmer.setVisibility(View.VISIBLE);
                        mShimmerLayout.startShimmer();
                        mLayoutPlaceholder.setVisibility(View.GONE);
                        mLayoutData.setVisibility(View.VISIBLE);
                        try {
                            isLastPage = false;
                            if (paginationPrepaidCollectionAdapter != null) {
                                paginationPrepaidCollectionAdapter.clear();
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        doAPiCall(mQsSearchArea);
                        return;
                    }
                    hideLoading();
                    vLinHorZontalView.setVisibility(View.GONE);
                    vEdtOfflineFilterArea.setText("");
                    vTxtDueToday.setVisibility(View.GONE);
                    vTxtDueTomorrow.setVisibility(View.GONE);
                    vTxtDueUnPaid.setVisibility(View.GONE);
                    vTxtDuePaid.setVisibility(View.GONE);
                    mSwipeRefresh.setRefreshing(false);
                    changeToolbarTitleAndOfflineCollectionData();
                }
            }
        });
    }

    /**
     * GRANT goes back through gpsEnabledMethod, which asks for permission again while none is
     * held; DENY finishes the activity.
     */
    public void showpermissionDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getBaseActivity(), com.cysator.paypakkaagent.R.style.MyAlertDialogStyle);
        builder1.setTitle("Permission Denied");
        builder1.setCancelable(false);
        builder1.setMessage("App won't work without runtime permission. Tap on Grant to give permissions to app");
        builder1.setPositiveButton("GRANT",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        gpsEnabledMethod();
                    }
                });
        builder1.setNegativeButton("DENY",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        getBaseActivity().finish();
                    }
                });
        builder1.show();
    }

    /**
     * Starts location updates only if gpsEnabledMethod or the settings result has created
     * LocationUtils; fixes arrive in onLocation.
     */
    public void startLoaction() {
        if (mLocationUtils != null) {
            mLocationUtils.startLocationUpdates(getBaseActivity());
        }
    }
}
