/*
 * Shows the device's paired Bluetooth devices in a list and prints a plain-text payment receipt to
 * the one the user taps. blueToothListDiscovering fills bondedDevices and deviceNames and hands
 * the names to BluetoothModelAdapter. A tap comes back through sendDataToPrint, which maps the
 * position onto the same bonded set, connects through BluetoothConnector on a new thread and then
 * calls printReceipt. printReceipt builds the receipt from the injected presenter's data plus
 * either an UpdatePaymentResponse or a JSON report string given to newInstance, writes it to the
 * socket's output stream and opens DashboardActivity. The Bluetooth adapter, socket wrapper,
 * stream and device list are static and so shared between instances; onDestroy closes the stream
 * and socket, and discovery must have run before a tap, because sendDataToPrint reads the set it
 * stored.
 */
package com.cysator.paypakkaagent.view.fragment.bluetoothFragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.updatepayment.UpdatePaymentResponse;
import com.cysator.paypakkaagent.utils.AppUtils;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.view.activity.BluetoothConnector;
import com.cysator.paypakkaagent.view.activity.DashboardActivity;
import com.cysator.paypakkaagent.view.adapter.BluetoothModelAdapter;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The adapter's listener callback is sendDataToPrint. The position it receives indexes
 * deviceNames, which is built from bondedDevices in that set's iteration order, so it points at
 * the same device in btDevices, which is rebuilt from the same set.
 */
public class BluetoothFragment extends BaseFragment implements BluetoothModelAdapter.BluetoothListener, IBaseView {

    /**
     * Set in sendDataToPrint to the first cached service UUID of the tapped device. When the
     * device has no cached UUIDs the field keeps its earlier value, null before any tap, and that
     * value is still passed to the connector.
     */
    UUID uuid;
    /**
     * Snapshot taken by blueToothListDiscovering and read again by sendDataToPrint; each refresh
     * replaces it, so the shown list and the tap mapping come from the same set.
     */
    Set<BluetoothDevice> bondedDevices;
    BluetoothModelAdapter bluetoothModelAdapter;
    /**
     * Cleared and refilled by each discovery pass; this same list object is handed to every new
     * adapter.
     */
    ArrayList<String> deviceNames = new ArrayList<String>();
    /**
     * Static, so it is shared by every instance of this fragment. It is set only in printReceipt and
     * closed in onDestroy.
     */
    private static OutputStream btoutputstream;
    /**
     * Read from the "PAYMENT_DETAILS" argument; null when the fragment was made from a report
     * string.
     */
    UpdatePaymentResponse updatePaymentResponse;
    /**
     * JSON text from the "REPORT_DETAILS" argument; when non-null, printReceipt parses it and its
     * values replace the payment ones.
     */
    String totalBundleValue;
    /**
     * Last byte of the three-byte prefix that printReceipt writes just before the receipt text.
     */
    byte FONT_TYPE = (byte) 0x00;

    /**
     * Fetched again on every discovery pass and handed to each BluetoothConnector; null on a
     * device without Bluetooth.
     */
    private static BluetoothAdapter mBluetoothAdapter;
    /**
     * Taken from BluetoothConnector.getSocket() after a connect attempt or on an activity result;
     * printReceipt gets its output stream, and onDestroy closes it and sets it back to null.
     */
    private static BluetoothConnector.BluetoothSocketWrapper bluetoothSocketWrapper;
    /**
     * Static and rebuilt from bondedDevices on every sendDataToPrint call, so its order follows the
     * bonded set's iteration order.
     */
    private static ArrayList<BluetoothDevice> btDevices = new ArrayList<BluetoothDevice>();
    /**
     * Injected in onCreateView only when an activity component exists. printReceipt reads
     * distributor, customer and employee names from its getData(), and a null presenter makes each
     * of those lookups throw and blank its line.
     */
    @Inject
    BlueToothMVPPresenter<Object> mPresenter;
    /**
     * Bound by ButterKnife in onCreateView; showNoBluetoothRetry shows it as a tappable retry
     * prompt, and it is hidden again once any paired name is found.
     */
    @BindView(R.id.vTxtNoBluetooth)
    AppCompatTextView vTxtNoBluetooth;
    @BindView(R.id.vRecyBlueToothList)
    RecyclerView vRecyBlueToothList;
    @BindView(R.id.mTxtNODataDetail)
    AppCompatTextView mTxtNODataDetail;
    @BindView(R.id.mLayoutPlaceholder)
    LinearLayout mLayoutPlaceholder;
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    View view;
    /**
     * Static, so it holds the title set by the most recently attached instance; its initial value
     * stays until onAttach runs.
     */
    public static String TAG =" ";
    /**
     * Parsed from totalBundleValue on each printReceipt call.
     */
    JsonObject jsonObject;

    public BluetoothFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the payment under "PAYMENT_DETAILS". onCreate then reads "REPORT_DETAILS" as null, so
     * printReceipt uses only the payment values.
     */
    public static BluetoothFragment newInstance(UpdatePaymentResponse updatePaymentResponse) {
        Bundle arguments = new Bundle();
        BluetoothFragment fragment = new BluetoothFragment();
        arguments.putSerializable("PAYMENT_DETAILS", updatePaymentResponse);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Stores the raw JSON under "REPORT_DETAILS". updatePaymentResponse stays null, so each
     * payment lookup in printReceipt throws, blanks its line, and the JSON values are filled in
     * afterwards.
     */
    public static BluetoothFragment newInstance(String totalBundleValue) {
        Bundle arguments = new Bundle();
        BluetoothFragment fragment = new BluetoothFragment();
        arguments.putString("REPORT_DETAILS", totalBundleValue);
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * Both keys are read whichever factory made the fragment, and the key that was not stored
     * gives null. That null decides the receipt source later: a null payment makes its lookups
     * fail, and a null report string skips the JSON step. A failing cast or read is swallowed,
     * leaving both fields null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            if (getArguments() != null) {
                updatePaymentResponse = (UpdatePaymentResponse) getArguments().getSerializable("PAYMENT_DETAILS");
                totalBundleValue = getArguments().getString("REPORT_DETAILS");
            }
        }catch (Exception e){
            e.getMessage();
        }
        setHasOptionsMenu(false);
    }


    /**
     * Returns the toolbar text captured in onAttach, or "Printer" when that capture failed.
     */
    @Override
    protected String getTitle() {
        return TAG;
    }


    /**
     * Makes the no-device text visible and turns it into a retry button; each click runs the whole
     * discovery pass again, including cancelling and restarting the scan.
     */
    public void showNoBluetoothRetry() {
        vTxtNoBluetooth.setVisibility(View.VISIBLE);
        vTxtNoBluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blueToothListDiscovering();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Because the socket wrapper is static, destroying any instance closes the connection
            // shared with the others. The inner finally closes and clears the socket even when
            // closing the stream throws, and an IOException from either close is logged below
            // instead of leaving onDestroy.
            if (bluetoothSocketWrapper != null) {
                try {
                    // The stream is null when getting it failed.
                    if (btoutputstream != null) {
                        btoutputstream.close();
                    }
                } finally {
                    bluetoothSocketWrapper.close();
                    bluetoothSocketWrapper = null;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // getView() is null during a first creation, so the layout is inflated; when a view
            // already exists it is reused. An InflateException leaves view null and is only
            // swallowed.
            view = getView() != null ? getView() : inflater.inflate(R.layout.bluetooth_fragment_layout, container, false);
        } catch (InflateException e) {
            e.getMessage();
        }
        // Injection, binding and presenter attachment all depend on the activity component;
        // without it the bound views stay null, and the layout-manager step below throws and is
        // swallowed.
        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(BluetoothFragment.this);

        }

        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            vRecyBlueToothList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.getMessage();
        }
        // Fills the list straight away, so paired devices appear without a pull to refresh.
        blueToothListDiscovering();
        return view;
    }

    @Override
    protected void setUp(View view) {
        try {
            // A pull runs discovery synchronously, so the spinner is switched on and off within
            // this one call; the list is made visible and the placeholder hidden before discovery
            // sets the new adapter.
            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try {
                        mSwipeRefresh.setRefreshing(true);
                        vRecyBlueToothList.setVisibility(View.VISIBLE);
                        mLayoutPlaceholder.setVisibility(View.GONE);

                        blueToothListDiscovering();
                        try {
                            // Discovery has already set a new adapter when names were found; when
                            // no adapter was ever created the field is null, and the resulting
                            // NullPointerException is caught here.
                            bluetoothModelAdapter.notifyDataSetChanged();
                        }catch (NullPointerException e){
                            e.getMessage();
                        }
                        mSwipeRefresh.setRefreshing(false);
                    }catch (Exception e){
                        e.getMessage();
                    }

                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The toolbar lives in the host activity, so its title is set here and copied into
            // TAG; if the activity or toolbar lookup fails, the catch falls back to "Printer".
            AppCompatTextView toolbarTitle = getBaseActivity().findViewById(R.id.toolbarTitle);
            toolbarTitle.setText(getResources().getString(R.string.str_printer));
            TAG = toolbarTitle.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            TAG =  "Printer";
        }

    }

    public void blueToothListDiscovering() {
        try {
            // A null adapter only shows a toast. The later blocks then throw on it and are caught:
            // deviceNames is cleared before the failing call, so it ends up empty and the retry
            // prompt appears, while bondedDevices keeps whatever an earlier pass stored because
            // the failing call never assigns it.
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) {
                /* do not support bluetooth on device */
                Toast.makeText(getActivity(), "Bluetooth not supported !!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            //if is discover cancel
            if (mBluetoothAdapter.isDiscovering()) {
                mBluetoothAdapter.cancelDiscovery();
            }

            /* restart discovery */
            mBluetoothAdapter.startDiscovery();
        } catch (Exception e) {
            e.getMessage();
        }

        /* get paired device */
        try {
            // Cleared first so repeated refreshes rebuild the names instead of appending
            // duplicates.
            deviceNames.clear();
            bondedDevices = mBluetoothAdapter.getBondedDevices();

            // An empty bonded set shows the retry text. The same message can appear again from the
            // check below, because deviceNames also stays empty.
            if (bondedDevices.size() > 0) {
                vTxtNoBluetooth.setVisibility(View.GONE);
                /* There are paired devices. Get the name of each paired device. */
                try {
                    for (BluetoothDevice bluetoothDevice : bondedDevices) {
                        try {
                            // String.valueOf turns a device with no name into the text "null", so
                            // it still takes a row and keeps positions aligned with bondedDevices.
                            deviceNames.add(String.valueOf(bluetoothDevice.getName()));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                showNoBluetoothRetry();
                showMessage("Devices are not connected or Paired .So,Connect or Pair the device and refresh!..");
            }

        } catch (Exception e) {
            e.getMessage();
        }

        try {
            if (deviceNames != null && deviceNames.size() > 0) {
                vTxtNoBluetooth.setVisibility(View.GONE);
                try {
                    // A new adapter is built on every pass with this fragment as listener, so taps
                    // reach sendDataToPrint with positions into the current deviceNames.
                    bluetoothModelAdapter = new BluetoothModelAdapter(deviceNames, getActivity(), this);
                    vRecyBlueToothList.setAdapter(bluetoothModelAdapter);
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                showNoBluetoothRetry();
                showMessage("Devices are not connected or Paired .So,Connect or Pair the device and refresh!..");
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are not checked: returning from any activity prints if
        // BluetoothConnector already holds a socket, and here printReceipt runs on the main
        // thread, not on a worker thread.
        try {

            if ((bluetoothSocketWrapper = BluetoothConnector.getSocket()) != null) {
                printReceipt();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendDataToPrint(int position) {
        /* collect the paired devices found by the last discovery */
        btDevices.clear();
        try {
            // bondedDevices is filled by blueToothListDiscovering. If that has not run, this
            // throws, and btDevices stays empty.
            if (bondedDevices.size() > 0) {
                try {
                    for (BluetoothDevice bluetoothDevice : bondedDevices) {
                        btDevices.add(bluetoothDevice);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            // fetchUuidsWithSdp only starts a service lookup and returns at once, so getUuids
            // reads whatever UUIDs are already cached, possibly none. A position outside btDevices
            // throws here and is caught, leaving uuid unchanged.
            btDevices.get(position).fetchUuidsWithSdp();
            if (btDevices.get(position).getUuids() != null) {
                uuid = btDevices.get(position).getUuids()[0].getUuid();
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // Connecting and writing block until the printer answers, so both run off the main thread.
        new Thread(() -> {
            try {
                if (btDevices != null && btDevices.size() > 0) {
                    // Only the tapped device is passed on, since the connector connects to the first one.
                    BluetoothConnector bluetoothConnector = new BluetoothConnector(new ArrayList<>(btDevices.subList(position, position + 1)), true, mBluetoothAdapter, Collections.singletonList(uuid));
                    try {
                        // A failed connect only hides the loader; the socket check below still
                        // runs.
                        bluetoothConnector.connect();
                    } catch (IOException e) {
                        e.printStackTrace();
                        hideLoading();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                hideLoading();
            }

            try {
                // Reads whatever socket BluetoothConnector holds after the attempt and stores it
                // in the shared field that printReceipt and onDestroy use; a null socket means
                // nothing is printed.
                if ((bluetoothSocketWrapper = BluetoothConnector.getSocket()) != null) {
                    printReceipt();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Runs on the connect thread from sendDataToPrint or on the main thread from onActivityResult,
     * which is why its failure dialogs are posted with runOnUiThread. It needs
     * bluetoothSocketWrapper set, builds nine labelled lines after a timestamp, writes them behind
     * a short byte prefix, then hides the loader and opens DashboardActivity with a "Printer"
     * extra set to true. Unchecked exceptions, such as a JSON parse error, are not caught here and
     * reach the caller's catch.
     */
    private void printReceipt() {
        try {
            // An IOException here skips the whole receipt and goes to the outer catch at the end,
            // which shows the connection-failure dialog.
            btoutputstream = bluetoothSocketWrapper.getOutputStream();
            Calendar calendar = Calendar.getInstance();
            System.out.println("Current time => " + calendar.getTime());

            // The timestamp heading the receipt: four-digit year, month and day, then 24-hour time
            // with seconds, in the device's default time zone.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formattedDate = df.format(calendar.getTime());

            // Labels are printed alone when a value is missing; a failed lookup prints an empty line.
            // mSubServiceId holds the STB number for cable services and the user id otherwise.
            String subCableName = "Cable.Name:", subCustName = "Cust.Name:", mSubServiceId = "STB NO:",
                    mSubDueAmount = "Balance Amount:0",
                    mSubBillAmount = "Bill Amount:0", mSubPaidAmount = "Paid Amount:0",
                    mSubDiscountAmount = "Discount Amount:0", mSubMobileNo = "Mobile No:",
                    mSubCollectionAgent = "Coll.AgentName:";

            // The distributor name replaces the whole first line with no label, while the other
            // fields append their value after a label; a null or empty name keeps "Cable.Name:".
            try {
                if (mPresenter.getData().getDistributorName() != null &&
                        !mPresenter.getData().getDistributorName().equals("")) {
                    subCableName = mPresenter.getData().getDistributorName();
                }
            } catch (Exception e) {
                e.getMessage();
                subCableName = "";
            }

            try {
                if (mPresenter.getData().getCustName() != null &&
                        !mPresenter.getData().getCustName().equals("")) {
                    subCustName = subCustName + mPresenter.getData().getCustName();
                }
            } catch (Exception e) {
                e.getMessage();
                subCustName = "";
            }

            // Non-numeric text makes parseDouble throw, which blanks the line; with no payment
            // response the same happens, and the JSON step may fill it again. The paid, balance
            // and discount amounts follow the same pattern.
            try {
                if (updatePaymentResponse.getBillAmount() != null &&
                        !updatePaymentResponse.getBillAmount().equals(""))
                    mSubBillAmount = "Bill Amount:" + CommonUtils.roundToTwoDecimal(Double.parseDouble(updatePaymentResponse.getBillAmount()));
            } catch (Exception e) {
                e.getMessage();
                mSubBillAmount = "";
            }

            try {
                if (updatePaymentResponse.getCollectionAmount() != null &&
                        !updatePaymentResponse.getCollectionAmount().equals(""))
                    mSubPaidAmount = "Paid Amount:" + CommonUtils.roundToTwoDecimal(Double.parseDouble(updatePaymentResponse.getCollectionAmount()));
            } catch (Exception e) {
                e.getMessage();
                mSubPaidAmount = "";
            }
            try {
                if (mPresenter.getData().getEmployeeName() != null &&
                        !mPresenter.getData().getEmployeeName().equals("")) {
                    mSubCollectionAgent = "Coll.AgentName:" + mPresenter.getData().getEmployeeName();
                }
            } catch (Exception e) {
                e.getMessage();
                mSubCollectionAgent = "";
            }

            try {
                if (updatePaymentResponse.getBalanceAmount() != null &&
                        !updatePaymentResponse.getBalanceAmount().equals(""))
                    mSubDueAmount = "Balance Amount:" + CommonUtils.roundToTwoDecimal(Double.parseDouble(updatePaymentResponse.getBalanceAmount()));
            } catch (Exception e) {
                e.getMessage();
                mSubDueAmount = "";
            }

            // A null service type blanks the line. "Cable", in any letter case, selects the
            // set-top box number, keeping the bare "STB NO:" label when it is missing; any other
            // type prints the user id, or the bare "USER ID:" label.
            try {
                if (updatePaymentResponse.getmServiceType() != null) {
                    if (updatePaymentResponse.getmServiceType().equalsIgnoreCase("Cable")) {
                        if (updatePaymentResponse.getStbNo() != null &&
                                !updatePaymentResponse.getStbNo().equalsIgnoreCase(""))
                            mSubServiceId = "STB NO:" + updatePaymentResponse.getStbNo();
                    } else {
                        if (updatePaymentResponse.getmUserId() != null &&
                                !updatePaymentResponse.getmUserId().equalsIgnoreCase(""))
                            mSubServiceId = "USER ID:" + updatePaymentResponse.getmUserId();
                        else
                            mSubServiceId = "USER ID:";
                    }
                } else {
                    mSubServiceId = "";
                }
            } catch (Exception e) {
                e.getMessage();
                mSubServiceId = "";
            }

            try {
                if (updatePaymentResponse.getmMobileNo() != null &&
                        !updatePaymentResponse.getmMobileNo().equalsIgnoreCase(""))
                    mSubMobileNo = "Mobile No:" + updatePaymentResponse.getmMobileNo();
            } catch (Exception e) {
                e.getMessage();
                mSubMobileNo = "";
            }

            try {
                if (updatePaymentResponse.getDiscountAmount() != null &&
                        !updatePaymentResponse.getDiscountAmount().equalsIgnoreCase("")) {
                    mSubDiscountAmount = "Discount Amount:" + CommonUtils.roundToTwoDecimal(Double.parseDouble(updatePaymentResponse.getDiscountAmount()));
                }
            } catch (Exception e) {
                e.getMessage();
                mSubDiscountAmount = "";
            }

            // Report details, when given, override the values above; a failed field keeps its earlier value
            if (totalBundleValue != null) {
                // Parsing errors throw unchecked exceptions that no catch in this method handles,
                // so no receipt is written; the text must also be a JSON object, or
                // getAsJsonObject throws.
                jsonObject = new JsonParser().parse(totalBundleValue).getAsJsonObject();

                try {
                    // get returns null for a missing key, and isJsonNull covers an explicit JSON
                    // null; either case resets the line to its bare label, dropping any value from
                    // the payment step.
                    if (jsonObject.get("DistributorName") != null
                            && !jsonObject.get("DistributorName").equals("")
                            && !jsonObject.get("DistributorName").isJsonNull()) {
                        subCableName = jsonObject.get("DistributorName").getAsString();
                    } else {
                        subCableName = "Cable.Name:";
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                try {
                    if (jsonObject.get("CustomerName") != null
                            && !jsonObject.get("CustomerName").equals("")
                            && !jsonObject.get("CustomerName").isJsonNull()) {
                        subCustName = "Cust.Name:" + jsonObject.get("CustomerName").getAsString();
                    } else {
                        subCustName = "Cust.Name:";
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                try {
                    // Amounts from JSON are appended as doubles with no rounding, so a BillAmount
                    // of 150 prints "Bill Amount:150.0", and a missing one prints "Bill Amount:0".
                    if (jsonObject.get("BillAmount") != null
                            && !jsonObject.get("BillAmount").equals("")
                            && !jsonObject.get("BillAmount").isJsonNull())
                        mSubBillAmount = "Bill Amount:" + jsonObject.get("BillAmount").getAsDouble();
                    else
                        mSubBillAmount = "Bill Amount:0";
                } catch (Exception e) {
                    e.getMessage();
                }

                try {
                    if (jsonObject.get("CollectionAmount") != null
                            && !jsonObject.get("CollectionAmount").equals("")
                            && !jsonObject.get("CollectionAmount").isJsonNull())
                        mSubPaidAmount = "Paid Amount:" + jsonObject.get("CollectionAmount").getAsDouble();
                    else
                        mSubPaidAmount = "Paid Amount:0";
                } catch (Exception e) {
                    e.getMessage();
                }
                try {
                    if (jsonObject.get("AgentName") != null
                            && !jsonObject.get("AgentName").equals("")
                            && !jsonObject.get("AgentName").isJsonNull()) {
                        mSubCollectionAgent = "Coll.AgentName:" + jsonObject.get("AgentName").getAsString();
                    } else {
                        mSubCollectionAgent = "Coll.AgentName:";
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                try {
                    if (jsonObject.get("DueAmount") != null
                            && !jsonObject.get("DueAmount").equals("")
                            && !jsonObject.get("DueAmount").isJsonNull())
                        mSubDueAmount = "Balance Amount:" + jsonObject.get("DueAmount").getAsDouble();
                    else
                        mSubDueAmount = "Balance Amount:0";
                } catch (Exception e) {
                    e.getMessage();
                }

                try {
                    // A missing ServiceType makes get return null so this call throws, and a JSON
                    // null throws inside getAsString; in both cases the service line keeps its
                    // value from the payment step, which is blank when no payment response was
                    // given.
                    String serviceType = jsonObject.get("ServiceType").getAsString();
                    if (serviceType != null) {
                        if (jsonObject.get("ServiceType").getAsString().equalsIgnoreCase("Cable")) {
                            if (jsonObject.get("StbNo") != null
                                    && !jsonObject.get("StbNo").equals("")
                                    && !jsonObject.get("StbNo").isJsonNull())
                                mSubServiceId = "STB NO:" + jsonObject.get("StbNo").getAsString();
                            else
                                mSubServiceId = "STB NO:";
                        } else {
                            if (jsonObject.get("UserId") != null
                                    && !jsonObject.get("UserId").equals("")
                                    && !jsonObject.get("UserId").isJsonNull()) {
                                mSubServiceId = "USER ID:" + jsonObject.get("UserId").getAsString();
                            } else {
                                mSubServiceId = "USER ID:";
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                try {
                    if (jsonObject.get("DiscountAmount") != null
                            && !jsonObject.get("DiscountAmount").equals("")
                            && !jsonObject.get("DiscountAmount").isJsonNull()) {
                        mSubDiscountAmount = "Discount Amount:" + jsonObject.get("DiscountAmount").getAsDouble();
                    } else {
                        mSubDiscountAmount = "Discount Amount:0";
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                try {
                    if (jsonObject.get("MobileNo") != null
                            && !jsonObject.get("MobileNo").equals("")
                            && !jsonObject.get("MobileNo").isJsonNull())
                        mSubMobileNo = "Mobile No:" + jsonObject.get("MobileNo").getAsString();
                    else
                        mSubMobileNo = "Mobile No:";

                } catch (Exception e) {
                    e.getMessage();
                }
            }

            // The receipt is the timestamp, then one line each for name, customer, service id,
            // mobile number, bill, discount, paid amount, balance and agent, followed by three
            // empty lines.
            String msg = formattedDate + "\n"
                    + subCableName + "\n"
                    + subCustName + "\n"
                    + mSubServiceId + "\n"
                    + mSubMobileNo + "\n"
                    + mSubBillAmount + "\n"
                    + mSubDiscountAmount + "\n"
                    + mSubPaidAmount + "\n"
                    + mSubDueAmount + "\n"
                    + mSubCollectionAgent
                    + "\n" + "\n" + "\n";
            try {
                // The six single-byte writes and this prefix, whose last byte is FONT_TYPE, go out
                // before the text; OutputStream.write(int) sends only the low eight bits of its
                // argument.
                byte[] printformat = new byte[]{0x1B, 0x21, FONT_TYPE};
                btoutputstream.write(0x0D);
                btoutputstream.write(0x0D);
                btoutputstream.write(0x0D);
                btoutputstream.write(0x0D);
                btoutputstream.write(0x0D);
                btoutputstream.write(0x0D);
                btoutputstream.write(printformat);

                // getBytes uses the platform default charset, so names outside ASCII are sent in
                // that encoding; flush pushes the buffered bytes to the socket before the loader
                // is hidden.
                btoutputstream.write(msg.getBytes());
                btoutputstream.flush();

                // Reached only when every write and the flush returned without an IOException.
                if (msg.getBytes() != null) {
                    hideLoading();

                    try {
                        // The dashboard is started with the "Printer" flag only after a successful
                        // print; a failure to start it is swallowed, leaving the user on this
                        // screen.
                        Intent intent = new Intent(getBaseActivity(), DashboardActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("Printer", true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

            } catch (IOException e) {
                // A write or flush failure lands here; the dialog is posted through getActivity(),
                // so the fragment must still be attached to its host activity.
                e.printStackTrace();
                hideLoading();
                getActivity().runOnUiThread(() -> AppUtils.showOkDialog(getActivity(),
                        "PayPakka",
                        "Failed to Connect.Please try again",
                        "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }));
            }

        } catch (IOException e) {
            // Reached when getOutputStream fails, before any byte is written.
            e.printStackTrace();
            hideLoading();
            getActivity().runOnUiThread(() -> AppUtils.showOkDialog(getActivity(),
                    "PayPakka",
                    "Failed to Connect.Please try again",
                    "OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }));
        }
    }
}
