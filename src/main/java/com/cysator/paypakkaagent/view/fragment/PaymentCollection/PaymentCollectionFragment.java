/*
 * Shows one customer's account details, records a payment collected from them and offers a
 * Bluetooth receipt. Arguments set by one of two factory methods choose the route. onCreateView
 * asks the presenter for the last transaction and the customer's active plans.
 * onStbPlanListApiSuccess then requests a bill estimate for those plans or for prepaid plans
 * passed in, or keeps an amount already supplied. That amount lands in mTotalBillAmount, which
 * setTotalAm and the discount watcher turn into the collection amount field. Submitting asks for
 * confirmation, then paymnet sends a PrepaidPaymentRequest, and success leads either to printing
 * or back to the collection tab.
 */
package com.cysator.paypakkaagent.view.fragment.PaymentCollection;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseCallbackWrapper;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.base.IService;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.billestimation.BillEstimationResponse;
import com.cysator.paypakkaagent.models.billestimation.BillestimationRequest;
import com.cysator.paypakkaagent.models.collectionlist.CollectionListResponse;
import com.cysator.paypakkaagent.models.collectiontab.CollectionTabResponse;
import com.cysator.paypakkaagent.models.lastTransaction.LastTransactionRequest;
import com.cysator.paypakkaagent.models.lastTransaction.LastTransactionResponse;
import com.cysator.paypakkaagent.models.locationupdate.LocationUpdateRequest;
import com.cysator.paypakkaagent.models.locationupdate.LocationUpdateResponse;
import com.cysator.paypakkaagent.models.managepack.ManagePackResponse;
import com.cysator.paypakkaagent.models.profileupdate.UpdateProfileRequest;
import com.cysator.paypakkaagent.models.profileupdate.UpdateProfileResponse;
import com.cysator.paypakkaagent.models.stb.StbPlanListResponse;
import com.cysator.paypakkaagent.models.stb.StbPlanRequest;
import com.cysator.paypakkaagent.models.updatepayment.PrepaidPaymentRequest;
import com.cysator.paypakkaagent.models.updatepayment.UpdatePaymentResponse;
import com.cysator.paypakkaagent.utils.AppUtils;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.utils.LocationUtils;
import com.cysator.paypakkaagent.view.activity.BlueToothActivity;
import com.cysator.paypakkaagent.view.activity.BtDevicelist;
import com.cysator.paypakkaagent.view.adapter.AutoCompleteAreaAdapter;
import com.cysator.paypakkaagent.view.customview.CircularImageView;
import com.cysator.paypakkaagent.view.fragment.collectiontab.CollectionTabFragment;
import com.cysator.paypakkaagent.view.fragment.support.SupportFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the MVP view for the injected presenter, which calls back into the on...Success and
 * on...Error methods below, and as the location listener for LocationUtils. The ButterKnife fields
 * are only usable once onCreateView has bound them, so anything that touches a view must run after
 * that.
 */
public class PaymentCollectionFragment extends BaseFragment implements PaymentCollectionMVPView, LocationUtils.OnLocationListener {
    /**
     * Static, so every instance shares one title. onAttach overwrites it with the toolbar text, or
     * with a fixed fallback, and getTitle returns it.
     */
    public static String TAG = " ";
    @BindView(R.id.txt_cheque_edit)
    AppCompatEditText mEdtChequeNo;
    @BindView(R.id.txt_remark_edt)
    AppCompatEditText mEdtRemark;
    @BindView(R.id.txt_cheque_date_lbl)
    AppCompatTextView mTxtChequeDateLbl;
    @BindView(R.id.txt_cin)
    AppCompatTextView mTxtCin;
    @BindView(R.id.editAmount)
    AppCompatEditText mEditAmount;
    @BindView(R.id.txt_amount_after_discount)
    AppCompatTextView mTxtAmountHeader;

    @BindView(R.id.edt_due_amount)
    AppCompatEditText mEdtDueAmount;

    @BindView(R.id.txt_bank_name_edt)
    AppCompatEditText mEdtBankName;

    @BindView(R.id.txt_bank_name_lbl)
    AppCompatTextView mTxtBankNameLbl;

    @BindView(R.id.txt_cheque_date_edit)
    AppCompatEditText mEdtChequeDate;

    @BindView(R.id.lay_due)
    LinearLayout mLayoutDue;

    @BindView(R.id.txt_remark_lbl)
    AppCompatTextView mTxtRemarkLbl;

    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;

    @BindView(R.id.spinner_payment_mode)
    AppCompatSpinner mSpinnerPaymentMode;

    @BindView(R.id.edt_discount)
    AppCompatEditText mEdtDiscount;

    @BindView(R.id.txt_discount_lbl)
    AppCompatTextView mTxtDiscountLbl;

    /**
     * Holds the amount that will actually be charged. setTotalAm and the discount watcher write
     * it, the submit handler refuses to go on while it is empty, and paymnet parses it as the base
     * of CollectionAmount.
     */
    @BindView(R.id.edt_total_plan_amount)
    AppCompatEditText vEdtTotalCollectionAmount;

    @BindView(R.id.txtHeaderName)
    AppCompatTextView mTxtCustName;
    @BindView(R.id.txtHeaderMobile)
    AppCompatTextView mTxtCustMobile;
    @BindView(R.id.txt_plan_name)
    AppCompatTextView mTxtCustPlan;

    @BindView(R.id.txt_can_id)
    AppCompatTextView mTxtCanID;
    /**
     * Serves both as the bill amount display and as the tap target that opens plan selection. The
     * submit handler blocks payment while its text equals "Click here", ignoring case. setTotalAm
     * replaces that text with "CHANGE!  Rs." followed by the amount.
     */
    @BindView(R.id.txt_bill_amount)
    AppCompatTextView mTxtBillAmt;

    @BindView(R.id.txt_check_abl)
    AppCompatTextView mTxtCheque;

    @BindView(R.id.txt_stp_no)
    AppCompatEditText mTxtSTPNo;
    @BindView(R.id.profileImageView)
    CircularImageView vCircularImageView;
    @BindView(R.id.iv_call)
    AppCompatImageView mIvCall;

    @BindView(R.id.txt_city)
    AppCompatTextView mTxtCity;

    @BindView(R.id.txt_area)
    AppCompatTextView mTxtArea;

    @BindView(R.id.txt_mobile)
    AppCompatTextView mTxtMobileNumber;

    @BindView(R.id.txt_email)
    AppCompatTextView mTxtEmail;

    @BindView(R.id.txt_amount)
    AppCompatTextView mTxtAmtLabel;

    @BindView(R.id.iv_mail)
    AppCompatImageView mIvMail;

    @BindView(R.id.btn_print)
    AppCompatButton vBtnPrint;


    /**
     * Customer record taken from the arguments in onCreate. Nearly every request and header field
     * reads it. When it is null, most dereferences fall into the surrounding catch blocks instead
     * of failing outright.
     */
    CollectionTabResponse.Datum mCustomerDetails;
    CollectionListResponse.Collection mCollectionDetails;

    @Inject
    PaymentCollectionMVPPresenter<PaymentCollectionMVPView> mPresenter;
    /**
     * Both fields are static, so the socket and stream outlive the fragment instance that opened
     * them. onActivityResult fills the socket from BtDevicelist, printReceipt opens the stream,
     * and onDestroy closes both.
     */
    private static BluetoothSocket btsocket;
    private static OutputStream btoutputstream;
    View rootView;
    /**
     * Holds the cheque date the user picked and seeds the picker with it, so reopening the picker
     * starts at the last choice.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Raw discount text. paymnet sets it to "0" when the field is blank and parses it to a double
     * for the request.
     */
    String mDiscount = "0";
    /**
     * Set only by the spinner listener attached in setUp. paymnet lowercases it for the request,
     * so it must be non-null before payment; otherwise the request construction throws inside a
     * catch and the loading indicator is hidden.
     */
    private String mSpinnerPaymentModeSelectedItem;
    String[] mPaymentMode = {"Cash", "GPay", "PhonePe", "Paytm"};
    boolean mDiscountStatus = false;
    /**
     * Working values of the discount watcher. mTypedDiscountAmount is the parsed discount and
     * mFinalBillAmount is the bill minus that discount. mFinalAmountAfterDiscount is the same
     * figure floored at zero for display.
     */
    double mTypedDiscountAmount = 0.0;
    double mFinalAmountAfterDiscount = 0.0;
    double mFinalBillAmount = 0.0;
    double mFinalCollectionAmount = 0.0;
    /**
     * CollectionAmount is the figure sent to the server, computed in paymnet as amount plus
     * miscCharge and rounded to two decimals.
     */
    double CollectionAmount = 0;
    double amount = 0;
    double miscCharge = 0;
    byte FONT_TYPE;
    String mCustRefId = "";
    LocationUtils mLocationUtils;
    JsonObject userObject = new JsonObject();
    PrepaidPaymentRequest prepaidPaymentRequest;

    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    Handler mHandler = new Handler();
    /**
     * Plan id lists. callAPI clears both before each confirmation so the ids that paymnet appends
     * never pile up across repeated submits.
     */
    List<String> mExistingPlanId = new ArrayList<>();
    List<String> mNewlyAddedPlanId = new ArrayList<>();
    /**
     * The customer's current plans, rebuilt in onStbPlanListApiSuccess in package, then a la
     * carte, then broadcaster order. They are passed to TotalPlanSelectionFragment and used by
     * paymnet when no plan selection came in the arguments.
     */
    List<StbPlanListResponse> mCustStbPlanDetails;
    String mBillingType = "";
    String mServiceType = "";
    /**
     * Route flags read from the arguments. mSelectFromPlans is set by the first factory and
     * mSeleFromPrePiadPlans by the second; a missing key reads as false.
     */
    boolean mSelectFromPlans = false;
    boolean mSeleFromPrePiadPlans = false;
    /**
     * Bill total as text, where an empty string means no amount is chosen yet. It comes from the
     * arguments or from the bill estimate. setTotalAm and the discount watcher parse it, so any
     * non-numeric value makes their parsing throw into the catch blocks.
     */
    String mTotalBillAmount;

    @BindView(R.id.float_action)
    FloatingActionButton vFloatButton;
    /**
     * Area field of the profile-edit dialog. It is reassigned each time that dialog opens, and the
     * area list callback attaches its adapter to whichever view was assigned last.
     */
    AutoCompleteTextView vEdtAutoCompleteArea;
    List<String> mAreaList;
    List<String> mSelectedArea;
    String mSelectedCustomerArea;
    AutoCompleteAreaAdapter mAdapter;
    /**
     * Kept as a field so onUpdateProfileApiSuccess can close the profile dialog after the server
     * accepts the update.
     */
    AlertDialog floatAlertDialog;


    @BindView(R.id.txt_stb)
    AppCompatTextView vTxtStb;

    @BindView(R.id.txt_ca)
    AppCompatTextView vTxtCan;

    @BindView(R.id.txt_mso)
    AppCompatTextView vTxtMso;

    @BindView(R.id.txt_mso_id)
    AppCompatTextView vTxtMsoId;

    @BindView(R.id.switch_button)
    SwitchCompat vSwitchButton;

    @BindView(R.id.lin_last_transa)
    LinearLayout vLinLastTransaction;


    @BindView(R.id.txt_last_transaction)
    AppCompatTextView vTxtLastTransaction;

    @BindView(R.id.txt_pay_user_id)
    AppCompatTextView vTxtPayUserId;


    @BindView(R.id.can_id_header)
    LinearLayout vLinCanIdHead;

    @BindView(R.id.mso_dis)
    LinearLayout vLinMsoDis;

    @BindView(R.id.service_button)
    AppCompatImageView vImgServiceButton;

    @BindView(R.id.stbhead)
    LinearLayout vLinStbHead;

    @BindView(R.id.img_left_click)
    AppCompatImageView vImgLeftClick;

    @BindView(R.id.mso_id_disable)
    LinearLayout vLiMsoIDDis;

    @BindView(R.id.txt_misc_amt_edt)
    AppCompatEditText vEdtMiscCharge;

    @BindView(R.id.scrol_list)
    ScrollView vScrollList;


    @BindView(R.id.txt_last_transaction_date)
    AppCompatTextView vTxtLastTransactionDate;


    @BindView(R.id.last_trans_view)
    View vLastTranView;

    @BindView(R.id.mso_id_vi_dis)
    View vDis;

    @BindView(R.id.head_view)
    View vHeadView;

    SimpleDateFormat sdf;
    /**
     * sdfOne is created in setUp and used by onLastTransactionApiResponse to parse and re-read
     * timestamps. strDate is shared between the expiry-date parse in onCreateView and the
     * last-transaction date, and the last writer wins.
     */
    SimpleDateFormat sdfOne;
    Date strDate;
    /**
     * Values carried from the plan-selection screen through the first factory: the chosen plans
     * and the discount, previous balance and bill amounts as strings.
     */
    List<StbPlanListResponse> mSelectedCustomerPlanDetails;
    String mFinalPreBalanceAmount;
    String mFinalBillAmnt;
    String mFinalDiscountAmount;
    /**
     * Prepaid plans passed in through the second factory. onCreate replaces this initial empty
     * list with the argument, which is null when the first factory was used.
     */
    ArrayList<ManagePackResponse> mTotalPrePiadPaymentPlanDetails = new ArrayList<>();
    boolean mDiscountClicked;
    double mDiscounAmount = 0.0;

    public PaymentCollectionFragment() {

    }

    /**
     * Clears both plan id lists and asks the user to confirm. Only the OK button goes on to
     * paymnet, while Cancel just closes the dialog, so no request is sent until the user agrees.
     */
    private void callAPI(int num) {
        mExistingPlanId.clear();
        mNewlyAddedPlanId.clear();

        try {
            AppUtils.showOkCancelDialog(getBaseActivity(), "PayPakka", "Are you sure to proceed for payment", "Ok", "Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            paymnet();
                        }
                    }, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                dialog.dismiss();
                                dialog.cancel();
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    });
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds the plan id list from the prepaid plans passed in. Each plan contributes its
     * custplanid when it has an expiry date and its own id otherwise; for example, one plan with
     * an expiry date and one without yield [custplanid1, id2]. It then asks the presenter for a
     * bill estimate with the payment mode fixed to "cash". A null customer makes the request
     * construction throw, and the catch hides the loading indicator. Nothing happens at all when
     * the presenter is null.
     */
    private void callinPrePaidPlans() {

        List<String> mPostDatumExistingPlanId = new ArrayList<>();
        List<String> mPrePiadPlanId = new ArrayList<>();
        // A null or empty prepaid list still sends the estimate request, just with an empty id
        // list.
        if (mTotalPrePiadPaymentPlanDetails != null) {
            if (mTotalPrePiadPaymentPlanDetails.size() > 0) {
                try {
                    mPostDatumExistingPlanId.clear();
                    mPrePiadPlanId.clear();
                    for (int plan = 0; plan < mTotalPrePiadPaymentPlanDetails.size(); plan++) {
                        mPrePiadPlanId.add(mTotalPrePiadPaymentPlanDetails.get(plan).getExpirydate() != null ? mTotalPrePiadPaymentPlanDetails.get(plan).getCustplanid() : mTotalPrePiadPaymentPlanDetails.get(plan).getId());
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

        if (mPresenter != null) {
            if (isNetworkConnected()) {
                showLoading();
                try {

                    mPresenter.callBillEstimation(new BillestimationRequest(mPrePiadPlanId, mCustomerDetails.getDistributorRefId(), mCustomerDetails.getCustRefId(), "cash", mCustomerDetails.getServiceRefId()));
                } catch (Exception e) {
                    e.getMessage();
                    hideLoading();
                }
            } else {
                hideLoading();
                onNetworkError();

            }
        }
    }

    /**
     * Used when returning from plan selection. It stores the chosen plans and the three amount
     * strings that onCreate reads back; mTotalBillAmount goes under FINAL_COLLECTION_BILL_AMOUNT.
     * The prepaid flag is not set here, so it reads as false.
     */
    public static PaymentCollectionFragment newInstance(boolean fromPlanSelection, String billingType, String serviceType, CollectionTabResponse.Datum customerDetails, List<Object> mFinalAmount,
                                                        String mTotalBillAmount, List<StbPlanListResponse> mSelectedCustomerPlanDetails, String FINAL_TOTAL_DISCOUNT_AMOUNT, String FINAL_PRE_BALANCE_AMOUNT, String FINAL_BILL_AMOUNT) {
        PaymentCollectionFragment fragment = new PaymentCollectionFragment();
        Bundle args = new Bundle();
        args.putBoolean("SELECT_FROM_PLANS", fromPlanSelection);
        args.putString("BILLING_TYPE", billingType);
        args.putString("SERVICE_TYPE", serviceType);
        args.putSerializable("CUSTOMER_DETAILS", customerDetails);
        args.putSerializable("SELECTED_PLAN_DETAILS", (Serializable) mSelectedCustomerPlanDetails);
        args.putString("FINAL_COLLECTION_BILL_AMOUNT", mTotalBillAmount);
        args.putString("FINAL_TOTAL_DISCOUNT_AMOUNT", FINAL_TOTAL_DISCOUNT_AMOUNT);
        args.putString("FINAL_PRE_BALANCE_AMOUNT", FINAL_PRE_BALANCE_AMOUNT);
        args.putString("FINAL_BILL_AMOUNT", FINAL_BILL_AMOUNT);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used for the prepaid route. Only SELECT_FROM_PREPAID_PLANS and the plan list are set, so
     * onCreate sees mSelectFromPlans as false and all the amount strings as null.
     */
    public static PaymentCollectionFragment newInstance(String billingType, String serviceType, CollectionTabResponse.Datum customerDetails, ArrayList<ManagePackResponse> getFinalPlanList, boolean fromPlanSelection) {
        PaymentCollectionFragment fragment = new PaymentCollectionFragment();
        Bundle args = new Bundle();
        args.putBoolean("SELECT_FROM_PREPAID_PLANS", fromPlanSelection);

        args.putString("BILLING_TYPE", billingType);
        args.putString("SERVICE_TYPE", serviceType);
        args.putSerializable("CUSTOMER_DETAILS", customerDetails);
        args.putSerializable("PREPAID_PAYMNET_PLANS", getFinalPlanList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends a plain-text receipt to the Bluetooth printer whose socket onActivityResult has just
     * stored. It waits one second on the calling thread, opens the socket's output stream into the
     * static field and writes the three format bytes. It then writes the receipt text and six
     * extra bytes and flushes. All receipt values come from the presenter's data store, not from
     * this screen's fields.
     */
    private void printReceipt() {

        try {

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // A null socket here would throw a NullPointerException, which the IOException catch
            // below does not handle; onActivityResult only calls this method after checking for
            // null.
            btoutputstream = btsocket.getOutputStream();

            byte[] printformat = {0x1B, 0, FONT_TYPE};
            btoutputstream.write(printformat);


            Calendar now = Calendar.getInstance();
            System.out.println("Current time => " + now.getTime());

            // Uses the device's default locale, so the digits and separators of the timestamp can
            // vary with the phone settings.
            SimpleDateFormat receiptTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formatDateTime = receiptTimeFormat.format(now.getTime());

            String cusname = "Cust.Name:" + mPresenter.getData().getCustName();
            String billamount = "Bill Amount:" + mPresenter.getData().getBillAmount();
            String paidamount = "Paid Amount:" + mPresenter.getData().getPaidAmount();
            String collectionman = "Coll.AgentName:" + mPresenter.getData().getEmployeeName();
            String balanceamount = "Balance Amount:" + mPresenter.getData().getDueAmount();
            String stbno = "STB NO:" + mPresenter.getData().getStbNo();
            String discountAmt = "Discount Amount:" + mPresenter.getData().getDiscount();

            // Line order on paper: timestamp, customer name, STB number, bill, discount, paid,
            // balance and agent name, followed by blank lines.
            String msg = formatDateTime + "\n" + cusname + "\n" + stbno + "\n" + billamount + "\n" + discountAmt + "\n" + paidamount + "\n" + balanceamount + "\n" + collectionman + "\n\n\n";
            btoutputstream.write(msg.getBytes());
            btoutputstream.write(0x0D);
            btoutputstream.write(0x0D);
            btoutputstream.write(0x0D);
            btoutputstream.write(0x0D);
            btoutputstream.write(0x0D);
            btoutputstream.write(0x0D);
            btoutputstream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
        // Runs whether or not printing succeeded, so the user always leaves this screen for the
        // collection tab afterwards.
        try {
            getBaseActivity().addFragment(new CollectionTabFragment());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Shows mTotalBillAmount rounded to two decimals. For example, a rounded value of 450.5 makes
     * the label read "CHANGE!  Rs.450.5" and puts "450.5" in the amount field, and mDiscounAmount
     * is shown in the discount field the same way. An empty amount shows the str_click text
     * instead, and a null one throws into the outer catch with the same result. The method ends by
     * attaching the discount watcher.
     */
    private void setTotalAm() {
        hideLoading();

        try {

            if (mTotalBillAmount.length() > 0) {
                try {
                    double mTotalCollectionAmounts = Double
                            .parseDouble(CommonUtils.roundToTwoDecimal(Double
                                    .parseDouble(mTotalBillAmount)));

                    Spannable wordtoSpan1 = new SpannableString(
                            "CHANGE!  ");
                    wordtoSpan1.setSpan(new ForegroundColorSpan(Color.WHITE), 0,
                            wordtoSpan1.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTxtBillAmt.setText(wordtoSpan1);

                    Spannable wordtoSpan = new SpannableString(
                            "Rs." + String.valueOf(mTotalCollectionAmounts));
                    wordtoSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0,
                            wordtoSpan.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTxtBillAmt.append(wordtoSpan);

                    vEdtTotalCollectionAmount.setText(String
                            .valueOf(mTotalCollectionAmounts));
                    double dis = Double
                            .parseDouble(CommonUtils.roundToTwoDecimal(mDiscounAmount));
                    // The watcher is attached only after this text is set, so the watcher added by
                    // this call does not react to it. Watchers attached by earlier calls do react,
                    // because nothing removes them.
                    mEdtDiscount.setText(String
                            .valueOf(dis));

                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                mTxtBillAmt.setText(R.string.str_click);
                mTxtBillAmt.setTextColor(getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.getMessage();
            mTxtBillAmt.setText(R.string.str_click);
            mTxtBillAmt.setTextColor(getResources()
                    .getColor(R.color.white));
        }

        // Every call adds one more TextWatcher to the discount field. After several estimates,
        // each edit runs all of them, and each one recomputes the same values from the shared
        // fields.
        discountAndFinalAmountEdit();
    }

    /**
     * Copies the picked day into myCalendar and redraws the cheque date field; the picker's
     * listener argument points here.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }
    };

    private void updateLabel() {

        // Formats with Locale.US, so the month is always an English three-letter abbreviation
        // whatever the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

        mEdtChequeDate.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Records the area the user picks in the profile dialog. The cast assumes the adapter's items
     * are List<String>. Any other item type throws a ClassCastException, which is swallowed, and
     * mSelectedCustomerArea keeps its earlier value.
     */
    public void autoCompleteArea() {
        vEdtAutoCompleteArea.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Log.d("Position", i + "");
                        try {
                            //Getting the selected item data on below line.
                            mSelectedArea = (List<String>) adapterView.getItemAtPosition(i);
                            mSelectedCustomerArea = mSelectedArea.toString();
                        } catch (Exception e) {
                            e.getMessage();
                        }

                    }
                });
    }

    /**
     * Single ButterKnife click handler for the six views listed in the annotation, dispatched by
     * view id.
     */
    @OnClick({R.id.btn_submit, R.id.txt_bill_amount, R.id.iv_call, R.id.service_button, R.id.txt_cheque_date_edit, R.id.float_action})
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.float_action:
                // Reset on each opening and filled from the customer below. With no customer it
                // stays an empty string rather than null, and onValidationSuccess sends it as the
                // profile's reference.
                mCustRefId = "";
                try {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    LayoutInflater inflater = getLayoutInflater();
                    final View convertView = inflater.inflate(R.layout.custom_float_dialog_layout, null);
                    alertDialog.setView(convertView);

                    //EditText
                    AppCompatEditText vEdtName = convertView.findViewById(R.id.edt_name);
                    vEdtAutoCompleteArea = convertView.findViewById(R.id.edt_area_float);
                    AppCompatEditText vEdtMobile = convertView.findViewById(R.id.edt_mobile);
                    AppCompatEditText vEdtEmail = convertView.findViewById(R.id.edt_email_update);
                    AppCompatEditText vEdtCin = convertView.findViewById(R.id.edt_cin_update);
                    Button vBtnUpdate = convertView.findViewById(R.id.btn_update);
                    Button vBtnUpdateCancel = convertView.findViewById(R.id.btn_cancel_update);
                    vEdtName.requestFocus();
                    try {
                        if (mCustomerDetails != null) {
                            mCustRefId = mCustomerDetails.getCustRefId();
                            try {
                                if (mCustomerDetails.getName() != null)
                                    vEdtName.setText(mCustomerDetails.getName().toString());
                            } catch (Exception e) {
                                e.getMessage();
                                vEdtName.setText("");
                            }
                            try {
                                if (mCustomerDetails.getArea() != null)
                                    vEdtAutoCompleteArea.setText(mCustomerDetails.getArea().toString());
                            } catch (Exception e) {
                                e.getMessage();
                                vEdtAutoCompleteArea.setText("");
                            }
                            try {
                                if (mCustomerDetails.getMobileNo() != null) {
                                    // replace removes every occurrence of "+91" in the number, not
                                    // only a leading one.
                                    String mobile = mCustomerDetails.getMobileNo().replace("+91", "");
                                    vEdtMobile.setText(mobile);
                                }
                            } catch (Exception e) {
                                e.getMessage();
                                vEdtMobile.setText("");
                            }
                            try {
                                if (mCustomerDetails.getEmailId() != null)
                                    vEdtEmail.setText(mCustomerDetails.getEmailId().toString());
                            } catch (Exception e) {
                                e.getMessage();
                                vEdtEmail.setText("");
                            }
                            try {
                                if (mCustomerDetails.getCin() != null)
                                    vEdtCin.setText(mCustomerDetails.getCin().trim().toString());
                            } catch (Exception e) {
                                e.getMessage();
                                vEdtCin.setText("");
                            }

                        } else {
                            vEdtName.setText("");
                            vEdtAutoCompleteArea.setText("");
                            vEdtMobile.setText("");
                            vEdtEmail.setText("");
                            vEdtCin.setText("");
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        vEdtName.setText("");
                        vEdtAutoCompleteArea.setText("");
                        vEdtMobile.setText("");
                        vEdtEmail.setText("");
                        vEdtCin.setText("");
                    }


                    // The dialog has to be shown before its window is adjusted. layoutParams is
                    // the same object that getAttributes returns, so the vertical margin set on it
                    // is what setAttributes applies.
                    floatAlertDialog = alertDialog.create();
                    floatAlertDialog.setCanceledOnTouchOutside(false);
                    floatAlertDialog.show();
                    Window window = floatAlertDialog.getWindow();
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    window.setGravity(Gravity.CENTER);
                    window.setBackgroundDrawableResource(R.drawable.profile_update_layout);
                    window.getAttributes().verticalMargin = 0.01f;
                    window.setAttributes(layoutParams);



                        /*START CALL UPDATE CALL PROFILE API*/
                    vBtnUpdate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // Validation happens in the presenter, which calls back
                                // onValidationError with a message or onValidationSuccess with the
                                // trimmed values; only the latter sends the update.
                                mPresenter.validateInformation(
                                        vEdtName.getText().toString().trim(),
                                        vEdtAutoCompleteArea.getText().toString().trim(),
                                        vEdtMobile.getText().toString().trim(),
                                        vEdtEmail.getText().toString().trim(),
                                        vEdtCin.getText().toString().trim());
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    });

                    vBtnUpdateCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            floatAlertDialog.dismiss();
                            floatAlertDialog.cancel();
                        }
                    });
                    // Fetches the area suggestions after vEdtAutoCompleteArea has been assigned,
                    // because onCustomerAreaListApiSucess attaches its adapter to that view.
                    if (mPresenter != null) {
                        if (isNetworkConnected()) {
                            showLoading();
                            mPresenter.callCustomerAreaList();
                        } else {
                            hideLoading();
                            onNetworkError();
                        }
                    }


                    autoCompleteArea();

                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            // Payment goes ahead only when a bill amount has been chosen and the amount field is
            // not empty. Location updates start before the confirmation dialog, so a fix can be
            // sent even if the user then cancels.
            case R.id.btn_submit:
                //Pay button
                try {

                    String mAmount = vEdtTotalCollectionAmount.getText().toString();
                    if (!mTxtBillAmt.getText().toString().equalsIgnoreCase("Click here")) {
                        if (!mAmount.isEmpty()) {
                            try {
                                updateLocationDetails();
                            } catch (Exception e) {
                                e.getMessage();
                            }
                            callAPI(0);

                        } else {
                            showMessage("Please enter amount");
                        }
                    } else {
                        showMessage("Please click option to select bill amount");

                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            // Opens plan selection with the customer's current plans, then clears every amount and
            // cheque field and empties mTotalBillAmount. The clearing runs even when the customer
            // is null and only a message was shown.
            case R.id.txt_bill_amount:

                try {
                    if (mCustomerDetails != null) {
                        try {
                            getBaseActivity().addFragment(TotalPlanSelectionFragment.newInstance(mCustomerDetails, mCustStbPlanDetails));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else {
                        showMessage("Please try again later");
                    }
                } catch (Exception e) {
                    e.getMessage();
                }


                try {
                    mFinalBillAmount = 0.0;
                    mTotalBillAmount = "";
                    // Emptying the discount field here can fire attached discount watchers; they
                    // fail to parse the now empty bill amount and leave their fields untouched
                    // inside the catch.
                    vEdtTotalCollectionAmount.setText("");
                    mEditAmount.setText("");
                    mEdtDiscount.setText("");
                    mEdtDueAmount.setText("");
                    mEdtBankName.setText("");
                    mEdtChequeDate.setText("");
                    mEdtChequeNo.setText("");
                    mEdtRemark.setText("");
                } catch (Exception e) {
                    e.getMessage();
                }

                break;
            case R.id.iv_call:
                /*START CALL CUSTOMER*/
                Intent dialIntent = null;
                if (null != mCustomerDetails && null != mCustomerDetails.getMobileNo()) {
                    try {
                        String mobileno = mCustomerDetails.getMobileNo();
                        dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mobileno, null));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                // When CALL_PHONE is missing, the code asks for it with request code 11 and
                // returns without dialing. onRequestPermissionsResult rebuilds the intent and
                // dials once permission is granted.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 11);
                    return;
                }
                if (dialIntent != null) {
                    getBaseActivity().startActivity(dialIntent);
                }
                break;
            case R.id.service_button:

                /*START NAVIGATING  TO SUPPORT FRAGMNT*/
                try {
                    if (mCustomerDetails != null) {
                        String mCustId = mCustomerDetails.getCustRefId();
                        String mCustNam = mCustomerDetails.getName();
                        String mPaypakkaUserId = mCustomerDetails.getPaypakkaUserId();
                        // This local shadows the field of the same name, so the field set from the
                        // arguments is left unchanged.
                        String mServiceType = mCustomerDetails.getServiceType();
                        String mServiceId = mCustomerDetails.getServiceRefId();

                        String mStb = "";
                        if (mCustomerDetails.getStbNo() != null) {
                            mStb = mCustomerDetails.getStbNo().trim();
                        }
                        // The user id is checked second, so when both are present it replaces the
                        // STB number in what the support screen receives.
                        if (mCustomerDetails.getUserId() != null) {
                            mStb = mCustomerDetails.getUserId().trim();
                        }
                        getBaseActivity().addFragment(SupportFragment.newInstance(mCustNam, mPaypakkaUserId, mCustId, mServiceType, mStb, mServiceId));
                    } else {
                        showMessage("Please contact administrator to activate customer");
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;

            case R.id.txt_cheque_date_edit:

                hideKeyboard();

                DatePickerDialog dialog = new DatePickerDialog(getActivity(), date,
                        myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Capping the picker at the current time keeps cheque dates out of the future.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                break;
        }

    }

    /**
     * Recomputes the collection amount from the bill and the typed discount on each edit. For
     * example, with a bill of "500.0", typing "50" sets mFinalBillAmount to 450.0, shows "Bill
     * amount after discount : Rs.450.0" and writes "450.0" to the amount field. Typing "600" gives
     * −100, so the header is hidden and the amount becomes "0.0". Clearing the discount restores
     * the full bill. Each branch also clears the due amount field.
     */
    public void discountAndFinalAmountEdit() {
        mEdtDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    mDiscountClicked = true;
                    if (s.length() > 0)            //if edittext has value, then calculate
                    {
                        mFinalBillAmount = 0.0;
                        mFinalAmountAfterDiscount = 0.0;
                        try {
                            // Text that does not parse as a number, such as a lone ".", counts as
                            // zero discount here; paymnet rejects a lone "." separately before
                            // sending.
                            mTypedDiscountAmount = Double.parseDouble(s.toString());
                        } catch (Exception e) {
                            e.getMessage();
                            mTypedDiscountAmount = 0.0;
                        }
                        try {
                            // When mTotalBillAmount is empty or null this throws and
                            // mFinalBillAmount keeps the 0.0 set above, so the else branch below
                            // shows Rs. with zero and writes a zero amount.
                            double mTotalBillAmout = Double.parseDouble(mTotalBillAmount);

                            mFinalBillAmount = Double.parseDouble(CommonUtils.roundToTwoDecimal(mTotalBillAmout - mTypedDiscountAmount));
                        } catch (Exception e) {
                            e.getMessage();
                        }

                        try {
                            // A discount larger than the bill floors the amount at zero instead of
                            // showing a negative value.
                            if (mFinalBillAmount < 0.0) {
                                mFinalAmountAfterDiscount = 0.0;

                                mTxtAmountHeader.setVisibility(View.GONE);
                                vEdtTotalCollectionAmount.setText(String.valueOf(mFinalAmountAfterDiscount));
                            } else {
                                mTxtAmountHeader.setVisibility(View.VISIBLE);
                                try {
                                    mFinalAmountAfterDiscount = mFinalBillAmount;
                                } catch (Exception e) {
                                    e.getMessage();
                                }


                                Spannable wordtoSpan2 = new SpannableString(
                                        "Bill amount after discount : ");
                                wordtoSpan2.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
                                        wordtoSpan2.length(),
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                mTxtAmountHeader.setText(wordtoSpan2);

                                Spannable wordtoSpan = new SpannableString(
                                        "Rs." + Double.parseDouble(CommonUtils.roundToTwoDecimal(mFinalAmountAfterDiscount)));
                                wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0,
                                        wordtoSpan.length(),
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                mTxtAmountHeader.append(wordtoSpan);

                                //Total Amount Update
                                vEdtTotalCollectionAmount.setText(wordtoSpan.toString().replace("Rs.", ""));
                            }

                            mEdtDueAmount.setText("");

                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else {
                        try {
                            mTypedDiscountAmount = 0.0;
                            mFinalAmountAfterDiscount = 0.0;
                            // Throws when mTotalBillAmount is empty or null, which leaves the
                            // header and amount field as they were.
                            double mTotalBillAmout = Double.parseDouble(mTotalBillAmount);

                            double mTotalCollecAmount = Double.parseDouble(CommonUtils.roundToTwoDecimal(mTotalBillAmout - mTypedDiscountAmount));

                            mTxtAmountHeader.setVisibility(View.GONE);
                            vEdtTotalCollectionAmount.setText(String.valueOf(mTotalCollecAmount));

                            mEdtDueAmount.setText("");


                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }

                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
    }

    @Override
    protected String getTitle() {
        return TAG;
    }

    /**
     * Returns true only when a default adapter exists, is enabled and reports STATE_ON; a device
     * without Bluetooth gets false.
     */
    public boolean isBluetoothAvailable() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null
                || !defaultAdapter.isEnabled()
                || defaultAdapter.getState() != BluetoothAdapter.STATE_ON) {
            return false;
        }
        return true;
    }


    /**
     * Ignores the request and result codes. Any returning activity triggers a print as long as
     * BtDevicelist holds a socket, and the assignment stores that socket in the static field that
     * printReceipt uses.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if ((btsocket = BtDevicelist.getSocket()) != null) {
                printReceipt();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the toolbar title as soon as the fragment is attached and keeps the shown text in TAG
     * for getTitle. If the toolbar view is missing, TAG falls back to "Collection Detail".
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            AppCompatTextView titleText = getBaseActivity().findViewById(R.id.toolbarTitle);
            titleText.setText(getActivity().getResources().getString(R.string.str_collection_detail));
            TAG = titleText.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            TAG = "Collection Detail";
        }
    }

    /**
     * Resets the amounts, then fills them from the estimate. A non-null response enables the red
     * submit button and takes the discount and final bill amount; a missing final amount leaves
     * 0.0, so mTotalBillAmount becomes "0.0". For example, a final amount of 450.0 becomes
     * "450.0", which setTotalAm then displays. A null response greys out the submit button and
     * clears the form through updateAmount.
     */
    @Override
    public void onBillEstimationSucess(BillEstimationResponse response) {
        mTotalBillAmount = "";
        mDiscounAmount = 0.0;
        mFinalCollectionAmount = 0.0;
        if (response != null) {
            try {
                // Loading is shown again here and hidden by setTotalAm at the end of this branch.
                showLoading();
                mBtnSubmit.setEnabled(true);
                mBtnSubmit.setClickable(true);
                mBtnSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_btn_red));

            } catch (IllegalArgumentException e) {
                e.getMessage();
                return;
            }

            try {
                if (response.getBillAmount() != null) {
                    double billAmnt = response.getBillAmount();

                }
            } catch (Exception e) {
                e.getMessage();
            }
            try {
                if (response.getDiscountAmount() != null) {
                    mDiscounAmount = response.getDiscountAmount();

                }
            } catch (Exception e) {
                e.getMessage();
                mDiscounAmount = 0.0;
            }


            try {
                if (response.getFinalbillamount() != null) {
                    mFinalCollectionAmount = response.getFinalbillamount();

                }
            } catch (Exception e) {
                e.getMessage();
                mFinalCollectionAmount = 0.0;
            }

            try {
                if (response.getPreBalance() != null) {
                    double mPreBal = response.getPreBalance();

                }
            } catch (Exception e) {
                e.getMessage();
            }


            try {
                mTotalBillAmount = String.valueOf(mFinalCollectionAmount);
            } catch (Exception e) {
                e.getMessage();
            }
            try {
                setTotalAm();
            } catch (IllegalArgumentException e) {
                e.getMessage();
            }
        } else {
            try {
                hideLoading();
                mBtnSubmit.setEnabled(false);
                mBtnSubmit.setClickable(false);
                mBtnSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_plan_selection));
                updateAmount();
            } catch (IllegalArgumentException e) {
                e.getMessage();
            }
        }
    }

    /**
     * Pans the window instead of resizing it for the keyboard, then makes sure location permission
     * and GPS are on, since location is later sent on submit. The argument reads happen here,
     * before onCreateView, which relies on these fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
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


        if (getArguments() != null) {
            mSeleFromPrePiadPlans = getArguments().getBoolean("SELECT_FROM_PREPAID_PLANS");
            mSelectFromPlans = getArguments().getBoolean("SELECT_FROM_PLANS");
            mBillingType = getArguments().getString("BILLING_TYPE");
            mServiceType = getArguments().getString("SERVICE_TYPE");
            mCustomerDetails = (CollectionTabResponse.Datum) getArguments().getSerializable("CUSTOMER_DETAILS");
            mSelectedCustomerPlanDetails = (List<StbPlanListResponse>) getArguments().getSerializable("SELECTED_PLAN_DETAILS");
            mTotalBillAmount = getArguments().getString("FINAL_COLLECTION_BILL_AMOUNT");
            // Null when the first factory created the fragment. callinPrePaidPlans and paymnet
            // check for null before using it.
            mTotalPrePiadPaymentPlanDetails = (ArrayList<ManagePackResponse>) getArguments().getSerializable("PREPAID_PAYMNET_PLANS");


            mFinalDiscountAmount = getArguments().getString("FINAL_TOTAL_DISCOUNT_AMOUNT");
            mFinalPreBalanceAmount = getArguments().getString("FINAL_PRE_BALANCE_AMOUNT");
            mFinalBillAmnt = getArguments().getString("FINAL_BILL_AMOUNT");

        }

        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        try {
            getBaseActivity().getSupportActionBar().hide();
            // Reuses the existing view when there is one, so a second call does not inflate a new
            // layout.
            rootView = getView() == null ? inflater.inflate(R.layout.fragment_payment_collection, container, false) : getView();

            // Injection, binding and presenter attachment happen only when an activity component
            // is available. Without it mPresenter stays null, and most later presenter calls are
            // skipped or throw into catches.
            ActivityComponent component = getActivityComponent();
            if (component != null) {
                component.inject(this);


                setUnBinder(ButterKnife.bind(this, rootView));

                mPresenter.onAttach(this);
            }
        } catch (InflateException inflaterException) {
            inflaterException.getMessage();

        }

        try {
            if (mPresenter != null) {
                mPresenter.getData().getUpdateCustomer();
            }
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            mLocationUtils = new LocationUtils(getBaseActivity(), this);
        } catch (Exception e) {
            e.getStackTrace();
        }

        try {
            if (isNetworkConnected()) {
                // Requests the last transaction for this service; onLastTransactionApiResponse
                // shows the most recent one or hides the block.
                mPresenter.callLastTransactionApi(new LastTransactionRequest(mCustomerDetails.getServiceRefId(), 0, 1));
            } else {
                hideLoading();
                onNetworkError();
            }
        } catch (Exception e) {
            e.getMessage();
        }

        /*START BILL ESTIMATION API*/
        try {
            if (mPresenter != null) {
                if (isNetworkConnected()) {
                    hideLoading();
                    if (mCustomerDetails != null) {
                        // Internet customers get their labels switched to user id and IP address
                        // before the plan list request goes out.
                        if (mCustomerDetails.getServiceType().equalsIgnoreCase("Internet")) {

                            vTxtStb.setText("USER ID");
                            vTxtCan.setText("IP Address");

                        }
                        if (isNetworkConnected()) {
                            showLoading();
                            // Requests only active plans; the result drives
                            // onStbPlanListApiSuccess, which decides whether a bill estimate is
                            // needed.
                            mPresenter.callStbPlanListApi(new StbPlanRequest("Active", mCustomerDetails.getDistributorRefId(), true, mCustomerDetails.getServiceRefId(), mCustomerDetails.getCustRefId()));
                        } else {
                            onNetworkError();
                            hideLoading();
                        }
                    } else {
                        hideLoading();
                        showMessage("Please try again later");
                    }

                } else {
                    onNetworkError();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            sdf = new SimpleDateFormat("yyyy/MM/dd");
            // A null customer throws here and is caught, leaving strDate unchanged.
            if (mCustomerDetails.getExpiredDate() != null) {
                strDate = null;
                try {
                    strDate = sdf.parse(CommonUtils.getTimeDetails(mCustomerDetails.getExpiredDate(), "yyyy/MM/dd"));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }


        // On the plan-selection route an amount already arrived in the arguments, so it is shown
        // straight away through setTotalAm. mDiscounAmount is taken from the arguments so that
        // setTotalAm displays it. Bill and previous balance are parsed only into locals.
        if (mSelectFromPlans) {
            // This check is outside any try block, so it relies on FINAL_COLLECTION_BILL_AMOUNT
            // being present whenever SELECT_FROM_PLANS is true.
            if(!mTotalBillAmount.isEmpty()){
                try {
                    mDiscounAmount = 0.0;

                    double mBillAmt = Double
                            .parseDouble(CommonUtils.roundToTwoDecimal(Double
                                    .parseDouble(mFinalBillAmnt)));

                    double mPreBalAmt = Double
                            .parseDouble(CommonUtils.roundToTwoDecimal(Double
                                    .parseDouble(mFinalPreBalanceAmount)));

                    mDiscounAmount = Double
                            .parseDouble(CommonUtils.roundToTwoDecimal(Double
                                    .parseDouble(mFinalDiscountAmount)));

                } catch (Exception e) {
                    e.getMessage();
                }
                setTotalAm();
            }
        }

        try {
            // Shows the placeholder drawable in the round profile image; the compressed copy in
            // the stream is not passed on.
            Bitmap myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_placeholder);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            myBitmap.compress(Bitmap.CompressFormat.JPEG, 0, stream);
            vCircularImageView.setImageBitmap(myBitmap);
        } catch (Exception e) {
            e.getMessage();

        }

        return rootView;
    }

    /**
     * Builds the area suggestions for the profile dialog. Each JSON element's text has its quotes
     * removed, so a JSON string "North" becomes North. A threshold of 1 starts suggestions after
     * one typed character. An empty or null array shows a message and leaves the field without an
     * adapter.
     */
    @Override
    public void onCustomerAreaListApiSucess(JsonArray customerAreaListArrayResponse) {
        hideLoading();
        mAreaList = new ArrayList<>();
        mAreaList.clear();
        try {
            if (customerAreaListArrayResponse != null && customerAreaListArrayResponse.size() > 0) {

                for (int count = 0; count < customerAreaListArrayResponse.size(); count++) {
                    String mAreaListString = customerAreaListArrayResponse.get(count).toString().replaceAll("\"", "").trim();
                    mAreaList.add(mAreaListString);

                }
                mAdapter = new AutoCompleteAreaAdapter(getActivity(), R.layout.auto_complete_area_layout, mAreaList);
                vEdtAutoCompleteArea.setThreshold(1);
                vEdtAutoCompleteArea.setAdapter(mAdapter);

            } else {
                showMessage("Please contact administrator for further details");
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Closes the shared printer stream and socket here, because both are static and would
     * otherwise stay open after this fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            getBaseActivity().getSupportActionBar().hide();
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            if (btsocket != null) {
                btoutputstream.close();
                btsocket.close();
                btsocket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the screen to the no-amount state. The form is cleared, submit is greyed out and the
     * bill label shows the prompt text, which the submit check treats as no selection.
     */
    @Override
    public void onHttpErrorDuplicate() {
        hideLoading();
        updateAmount();
        mBtnSubmit.setEnabled(false);
        mBtnSubmit.setClickable(false);
        mBtnSubmit.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_plan_selection));
        mTxtBillAmt.setText(R.string.str_click);
        mTxtBillAmt.setTextColor(getResources()
                .getColor(R.color.white));
    }

    /**
     * Shows the latest collection when the response has entries. The loop keeps overwriting the
     * amount and date, so the values of the last list element are displayed. Parsing with sdfOne's
     * year-less pattern keeps only month, day and time, which is all the display format prints. An
     * empty list hides the block; a null response leaves it as it was.
     */
    @Override
    public void onLastTransactionApiResponse(LastTransactionResponse response) {
        hideLoading();
        String mLastCollectionAmount = null;
        strDate = null;
        if (response != null) {
            try {
                if (response.getData().size() > 0) {
                    vLinLastTransaction.setVisibility(View.VISIBLE);
                    vTxtLastTransactionDate.setVisibility(View.VISIBLE);
                    vLastTranView.setVisibility(View.VISIBLE);
                    for (int lastTransaction = 0; lastTransaction < response.getData().size(); lastTransaction++) {
                        mLastCollectionAmount = CommonUtils.roundToTwoDecimal(response.getData().get(lastTransaction).getCollectionAmount());
                        try {
                            strDate = sdfOne.parse(CommonUtils.getTimeDetails(response.getData().get(lastTransaction).getCreatedAt(), "MMM dd h:mm a"));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }

                } else {
                    vLinLastTransaction.setVisibility(View.GONE);
                    vLastTranView.setVisibility(View.GONE);
                    vTxtLastTransactionDate.setVisibility(View.GONE);
                    return;
                }
            } catch (Exception e) {
                e.getMessage();
                return;
            }

            try {
                // If the loop left mLastCollectionAmount or strDate null, the parse or format here
                // throws and the catch leaves the texts unchanged.
                vTxtLastTransaction.setText("Rs." + String.valueOf(Double.parseDouble(mLastCollectionAmount)));
                vTxtLastTransactionDate.setText(new SimpleDateFormat("MMM dd h:mm a").format(strDate));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Sends one location fix per submit. The GPS flag in the presenter's data store works as a
     * one-shot switch: it is cleared before sending, so later callbacks fall into the else branch
     * and stop updates. Fixes at exactly zero latitude or longitude are skipped. Nothing is sent
     * without a network connection or with an empty employee reference id.
     */
    @Override
    public void onLocation(Location locationResult) {
        try {
            if (isNetworkConnected()) {
                try {
                    if (mPresenter.getData().getGpsEnabled()) {
                        mPresenter.getData().setGpsEnabled(false);
                        if (locationResult.getLatitude() != 0.0 && locationResult.getLongitude() != 0.0) {

                            try {
                                if (!getApplicationComponent().getDataManager().getEmpRefId().equalsIgnoreCase("")) {


                                    LocationUpdateRequest locationUpdateRequest = new LocationUpdateRequest(String.valueOf(locationResult.getLatitude()), String.valueOf(locationResult.getLongitude()));
                                    // Runs the request on the io scheduler and handles the result
                                    // on the main thread. Updates are stopped only after the
                                    // server accepts the fix.
                                    IService.NetworkModule.provideCall().callUpdateLocation(locationUpdateRequest)

                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeWith(new BaseCallbackWrapper<LocationUpdateResponse>(this) {
                                                @Override
                                                protected void onSuccess(LocationUpdateResponse response) {
                                                    try {
                                                        if (mLocationUtils != null) {
                                                            mLocationUtils.stopLocationUpdates(getBaseActivity());
                                                        }
                                                    } catch (Exception e) {
                                                        e.getMessage();
                                                    }
                                                }
                                            });
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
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
        } catch (Exception e) {
            e.getMessage();
        }


    }

    /**
     * Besides the base handling, shows a dialog asking the user to check the connection; many
     * paths call this after hideLoading.
     */
    @Override
    public void onNetworkError() {
        super.onNetworkError();
        hideLoading();
        AppUtils.showOkDialog(getActivity(), getActivity().getString(R.string.app_name_myapp), "Please check your internet connection", "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 11, used by the call icon, is handled here; the permission is checked
        // again before dialing.
        switch (requestCode) {
            case 11:

                // After a grant, the customer's number is dialed as the call icon would have.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent dialIntent = null;
                    if (mCustomerDetails != null && mCustomerDetails.getMobileNo() != null) {
                        String mobileno = mCustomerDetails.getMobileNo();
                        dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mobileno, null));
                    }

                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    if (dialIntent != null) {
                        getBaseActivity().startActivity(dialIntent);
                    }
                }
        }
    }

    /**
     * The switch is reset on every resume, so the flag that paymnet sends defaults to false unless
     * the user turns it on again.
     */
    @Override
    public void onResume() {
        super.onResume();
        vSwitchButton.setChecked(false);

    }

    @Override
    public void onStart() {
        super.onStart();


    }

    /**
     * Sorts the active plans into package, a la carte and broadcaster groups by package category,
     * ignoring case. Plans with another category or a null plan are dropped. For example,
     * [broadcaster B, package A, a la carte C] becomes [A, C, B]. A LinkedHashSet then removes
     * duplicates, judged by StbPlanListResponse's equals and hashCode, and keeps that order. Each
     * kept plan is unselected, tagged with the billing and service type and gives one id to the
     * estimate request. A null or empty list only continues on the prepaid route.
     */
    @Override
    public void onStbPlanListApiSuccess(List<StbPlanListResponse> customerPlanListResponse) {
        hideLoading();
        ArrayList<StbPlanListResponse> alacarteList = new ArrayList<>();
        ArrayList<StbPlanListResponse> packageList = new ArrayList<>();
        ArrayList<StbPlanListResponse> mBroadCasterList = new ArrayList<>();
        ArrayList<StbPlanListResponse> mSortedCustStbDetails = new ArrayList<>();
        List<String> mPostDatumExistingPlanId = new ArrayList<>();
        List<String> mPrePiadPlanId = new ArrayList<>();
        mPostDatumExistingPlanId.clear();
        mPrePiadPlanId.clear();
        if (customerPlanListResponse != null) {
            if (customerPlanListResponse.size() > 0) {
                try {

                    mCustStbPlanDetails = new ArrayList<>();
                    mCustStbPlanDetails.clear();
                    mSortedCustStbDetails.clear();
                    packageList.clear();
                    alacarteList.clear();
                    mBroadCasterList.clear();

                    try {
                        for (int mCustomerPlan = 0; mCustomerPlan < customerPlanListResponse.size(); mCustomerPlan++) {
                            try {
                                if (customerPlanListResponse.get(mCustomerPlan).getPlan() != null) {
                                if (customerPlanListResponse.get(mCustomerPlan).getPlan().getPackageCategory().equalsIgnoreCase("package")) {
                                    packageList.add(customerPlanListResponse.get(mCustomerPlan));
                                    } else if (customerPlanListResponse.get(mCustomerPlan).getPlan().getPackageCategory().equalsIgnoreCase("a la carte") && !customerPlanListResponse.get(mCustomerPlan).getPlan().getPackageCategory().equals("ala cart")) {
                                    alacarteList.add(customerPlanListResponse.get(mCustomerPlan));
                                    } else if (customerPlanListResponse.get(mCustomerPlan).getPlan().getPackageCategory().equalsIgnoreCase("broadcaster")) {
                                        try {
                                            mBroadCasterList.add(customerPlanListResponse.get(mCustomerPlan));
                                        } catch (Exception e) {
                                            e.getMessage();
                                        }
                                    }
                            }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    try {
                        ArrayList<StbPlanListResponse> sortedCustomerPlanList = new ArrayList<StbPlanListResponse>(packageList.size() + alacarteList.size() + mBroadCasterList.size());
                        sortedCustomerPlanList.addAll(packageList);
                        sortedCustomerPlanList.addAll(alacarteList);
                        sortedCustomerPlanList.addAll(mBroadCasterList);

                        LinkedHashSet<StbPlanListResponse> listSet = new LinkedHashSet<>(sortedCustomerPlanList);

                        mCustStbPlanDetails.clear();
                        mCustStbPlanDetails.addAll(listSet);
                    } catch (Exception e) {
                        e.getMessage();
                    }


                    try
                    {
                        for (int mCust =0; mCust < mCustStbPlanDetails.size(); mCust++)
                        {
                            mCustStbPlanDetails.get(mCust).getPlan().setSelected(false);

                            mCustStbPlanDetails.get(mCust).getPlan().setmBillingType(mBillingType);
                            mCustStbPlanDetails.get(mCust).getPlan().setmServiceType(mServiceType);


                            // Uses the plan reference id when the plan has an expiry date and the
                            // record's own id otherwise; paymnet applies the same rule.
                            mPostDatumExistingPlanId.add(mCustStbPlanDetails.get(mCust).getExpiredDate() != null ?  mCustStbPlanDetails.get(mCust).getPlanRefId() : mCustStbPlanDetails.get(mCust).getId());

                        }
                    }catch (Exception e)
                    {
                        e.getMessage();
                    }

                    // Chooses the estimate: plain entry estimates the current plans, plan
                    // selection estimates only when no amount came with it, and the prepaid route
                    // estimates the passed-in plans instead.
                    if(!mSelectFromPlans && !mSeleFromPrePiadPlans){
                        if (mPresenter != null) {
                            if (isNetworkConnected()) {
                                showLoading();
                                try {
                                    mPresenter.callBillEstimation(new BillestimationRequest(mPostDatumExistingPlanId, mCustomerDetails.getDistributorRefId(), mCustomerDetails.getCustRefId(), "cash", mCustomerDetails.getServiceRefId()));
                                } catch (Exception e) {
                                    e.getMessage();
                                    hideLoading();
                                }
                            } else {
                                hideLoading();
                                onNetworkError();

                            }
                        }
                    } else if(mSelectFromPlans && mTotalBillAmount.isEmpty()){
                        try {
                            if (mPresenter != null) {
                                if (isNetworkConnected()) {
                                    showLoading();
                                    try {

                                        mPresenter.callBillEstimation(new BillestimationRequest(mPostDatumExistingPlanId, mCustomerDetails.getDistributorRefId(), mCustomerDetails.getCustRefId(), "cash", mCustomerDetails.getServiceRefId()));
                                    } catch (Exception e) {
                                        e.getMessage();
                                        hideLoading();
                                    }
                                } else {
                                    hideLoading();
                                    onNetworkError();

                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else if(mSeleFromPrePiadPlans){
                        callinPrePaidPlans();
                    }

                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                if(mSeleFromPrePiadPlans){
                    callinPrePaidPlans();
                }
            }
        } else {
            if(mSeleFromPrePiadPlans){
                callinPrePaidPlans();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Confirms the payment in a dialog that cannot be dismissed by tapping outside. Done returns
     * to the collection tab. Print opens BlueToothActivity with the response under
     * "PaymentSucessDetails" and clickReport set to false. Without Bluetooth the first dialog
     * closes and a second one appears; its OK opens the same activity and its Cancel returns to
     * the collection tab.
     */
    @Override
    public void onUpdatePaymentSuccess(UpdatePaymentResponse updatePaymentResponse) {

        hideKeyboard();
        hideLoading();
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getBaseActivity());
            LayoutInflater inflater = getLayoutInflater();
            final View convertView = inflater.inflate(R.layout.custom_dailog_layout, null);
            alertDialog.setView(convertView);
            Button done = convertView.findViewById(R.id.done);
            Button print = convertView.findViewById(R.id.print);
            AppCompatTextView vTxtPayDone = convertView.findViewById(R.id.pay_sucess);
            vTxtPayDone.setText("Customer Payment Updated Sucessfully.");
            final AlertDialog alert = alertDialog.create();
            alert.setCanceledOnTouchOutside(false);
            alert.show();
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getBaseActivity().addFragment(CollectionTabFragment.newInstance(false));
                    alert.dismiss();
                    alert.cancel();

                }
            });

            print.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isBluetoothAvailable()) {
                        try {

                            Intent newIntent = new Intent(getActivity(), BlueToothActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("PaymentSucessDetails", updatePaymentResponse);
                            newIntent.putExtra("clickReport", false);
                            newIntent.putExtras(bundle);
                            startActivity(newIntent);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else {
                        alert.dismiss();
                        alert.cancel();
                        AppUtils.showOkCancelDialog(getActivity(), "PayPakkaApp", "To use this service please enable bluetooth ", "Ok", "Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        try {
                                            Intent newIntent = new Intent(getActivity(), BlueToothActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("PaymentSucessDetails", updatePaymentResponse);
                                            newIntent.putExtra("clickReport", false);
                                            newIntent.putExtras(bundle);
                                            startActivity(newIntent);
                                        } catch (Exception e) {
                                            e.getMessage();
                                        }
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        getBaseActivity().addFragment(CollectionTabFragment.newInstance(false));
                                    }
                                });


                    }


                }
            });
        } catch (Exception e) {
            e.getMessage();
        }


    }

    /**
     * Closes the profile dialog if it is still open and confirms the update. When the user taps
     * OK, each non-null field of the response is copied to the header and to mCustomerDetails, so
     * reopening the dialog shows the new values. The name is stored in the presenter's data even
     * when it is null.
     */
    @Override
    public void onUpdateProfileApiSuccess(UpdateProfileResponse updateProfileResponse) {
        try {
            if (floatAlertDialog != null) {
                if (floatAlertDialog.isShowing()) {
                    floatAlertDialog.dismiss();
                    floatAlertDialog.cancel();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        hideLoading();
        AppUtils.showOkDialog(getActivity(), getActivity().getString(R.string.app_name_myapp), "Profile Updated Sucessfully", "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        try {
                            if (updateProfileResponse != null) {
                                mPresenter.getData().setCustName(updateProfileResponse.getName());

                                if (updateProfileResponse.getName() != null) {
                                    mTxtCustName.setText(updateProfileResponse.getName());
                                    mCustomerDetails.setName(updateProfileResponse.getName());
                                }
                                if (updateProfileResponse.getMobileNo() != null) {
                                    mTxtCustMobile.setText(updateProfileResponse.getMobileNo());
                                    mCustomerDetails.setMobileNo(updateProfileResponse.getMobileNo());
                                }
                                if (updateProfileResponse.getArea() != null) {
                                    mTxtArea.setText(updateProfileResponse.getArea());
                                    mCustomerDetails.setArea(updateProfileResponse.getArea());
                                }
                                if (updateProfileResponse.getEmailId() != null) {
                                    mTxtEmail.setText(updateProfileResponse.getEmailId());
                                    mCustomerDetails.setEmailId(updateProfileResponse.getEmailId());
                                }
                                if (updateProfileResponse.getCin() != null) {
                                    mTxtCin.setText(updateProfileResponse.getCin());
                                    mCustomerDetails.setCin(updateProfileResponse.getCin());
                                }

                            }

                        } catch (Exception e) {
                            e.getMessage();
                        }
                        dialog.dismiss();
                        dialog.cancel();
                    }
                });

    }

    @Override
    public void onValidationError(String showMessageName) {
        AppUtils.showOkDialog(getActivity(), getActivity().getString(R.string.app_name_myapp), showMessageName, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Sends the profile update for mCustRefId, which the floating-button handler set when the
     * dialog opened. The last request argument is always null here, and no loading indicator is
     * shown for this request.
     */
    @Override
    public void onValidationSuccess(String getEnterName, String getEnterArea, String enterMobileNumber, String getEmail, String getCinNumber) {
        if (isNetworkConnected()) {
            if (mCustRefId != null) {
                UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest(mCustRefId, getEnterName, getEnterArea, enterMobileNumber, getEmail, getCinNumber, null);
                mPresenter.callUpdateProfileApi(updateProfileRequest);
            } else {
                showMessage("Please contact administrator");
            }
        } else {
            hideLoading();
            onNetworkError();

        }
    }

    /**
     * Sends the payment after the user confirms. A discount or amount that is only "." is refused
     * with a message. CollectionAmount is the amount field plus the misc charge, rounded; for
     * example "450.0" plus "20" gives 470.0, sent as "470.0". The discount goes as a double ("0"
     * when blank) and the payment mode is lowercased, so "GPay" becomes "gpay". An empty remark
     * goes as null. If no plan ids can be gathered, the user is asked to choose a package.
     */
    public void paymnet() {

        boolean checked = vSwitchButton.isChecked();

        mDiscount = mEdtDiscount.getText().toString().trim().isEmpty() ? "0" : mEdtDiscount
                .getText().toString().trim();

        if (!mEdtDiscount.getText().toString().trim().equalsIgnoreCase(".")) {
            if (!vEdtTotalCollectionAmount.getText().toString().trim().equalsIgnoreCase(".")) {


                if (mPresenter != null) {
                    if (isNetworkConnected()) {
                        showLoading();

                        try {

                            // If this parse throws, the catch leaves CollectionAmount at its
                            // previous value and the request below is still built with it.
                            amount = Double.parseDouble(vEdtTotalCollectionAmount.getText().toString().trim());

                            String miscAmount = vEdtMiscCharge.getText().toString().trim();
                            try {
                                if (miscAmount.isEmpty()) {
                                    miscCharge = 0.0;
                                } else {
                                    miscCharge = Double.parseDouble(vEdtMiscCharge.getText().toString().trim());
                                }
                            } catch (Exception e) {
                                e.getMessage();
                                miscCharge = 0.0;

                            }

                            CollectionAmount = Double.parseDouble(CommonUtils.roundToTwoDecimal(amount + miscCharge));

                        } catch (Exception e) {
                            e.getMessage();
                        }
                        try {
                            if (!mEdtDueAmount.getText().toString().equalsIgnoreCase("")) {
                                String dueAmount = mEdtDueAmount.getText().toString();

                            }
                            try {
                                // Plan ids come from the first available source: plans chosen on
                                // the plan-selection screen, else the prepaid plans on the prepaid
                                // route, else all of the customer's current plans. A non-null but
                                // empty selection adds nothing, and the request is then refused
                                // below.
                                if (mSelectedCustomerPlanDetails != null) {
                                    if (mSelectedCustomerPlanDetails.size() > 0) {
                                        try {
                                            for (int SelectedPlan = 0; SelectedPlan < mSelectedCustomerPlanDetails.size(); SelectedPlan++) {
                                                mNewlyAddedPlanId.add(mSelectedCustomerPlanDetails.get(SelectedPlan).getExpiredDate() != null ? mSelectedCustomerPlanDetails.get(SelectedPlan).getPlanRefId() : mSelectedCustomerPlanDetails.get(SelectedPlan).getId());
                                            }
                                        } catch (Exception e) {
                                            e.getMessage();
                                        }
                                    }
                                } else {
                                    if (!mSeleFromPrePiadPlans) {
                                        if (mCustStbPlanDetails != null) {
                                            for (int mStbPlanListDetail = 0; mStbPlanListDetail < mCustStbPlanDetails.size(); mStbPlanListDetail++) {
                                                mNewlyAddedPlanId.add(mCustStbPlanDetails.get(mStbPlanListDetail).getExpiredDate() != null ? mCustStbPlanDetails.get(mStbPlanListDetail).getPlanRefId() : mCustStbPlanDetails.get(mStbPlanListDetail).getId());
                                            }
                                        }
                                    } else {
                                        if (mTotalPrePiadPaymentPlanDetails != null) {
                                            if (mTotalPrePiadPaymentPlanDetails.size() > 0) {
                                                try {
                                                    for (int SelectedPlan = 0; SelectedPlan < mTotalPrePiadPaymentPlanDetails.size(); SelectedPlan++) {
                                                        mNewlyAddedPlanId.add(mTotalPrePiadPaymentPlanDetails.get(SelectedPlan).getExpirydate() != null ? mTotalPrePiadPaymentPlanDetails.get(SelectedPlan).getCustplanid() : mTotalPrePiadPaymentPlanDetails.get(SelectedPlan).getId());
                                                    }
                                                } catch (Exception e) {
                                                    e.getMessage();
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                            if (mNewlyAddedPlanId.size() > 0) {
                                try {
                                    String remark = null;
                                    if (mEdtRemark.getText().toString().trim().length() != 0) {
                                        remark = mEdtRemark.getText().toString().trim();
                                    }

                                    prepaidPaymentRequest
                                            = new PrepaidPaymentRequest(mCustomerDetails.getCustRefId(), mPresenter.getData().getEmpRefId(), mCustomerDetails.getDistributorRefId(), mCustomerDetails.getServiceRefId(),
                                            mNewlyAddedPlanId, String.valueOf(CollectionAmount), Double.parseDouble(mDiscount), remark, mSpinnerPaymentModeSelectedItem.toLowerCase().trim(), checked);
                                    if (mPresenter != null) {
                                        if (isNetworkConnected()) {
                                            mPresenter.callPrePaidPaymentApi(prepaidPaymentRequest);

                                        } else {
                                            onNetworkError();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                    hideLoading();
                                }
                            } else {
                                hideLoading();
                                showMessage("Please choose package for bill");
                            }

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
                showMessage("please enter valid collection amount");
            }
        } else {
            showMessage("please enter valid discount amount");
        }

    }

    /**
     * Fills the header from the customer record, hides the bottom bar and prepares the date format
     * for the last-transaction display. The discount field is enabled only when the presenter's
     * data allows discounts. The payment-mode spinner is also set up here, and its listener keeps
     * mSpinnerPaymentModeSelectedItem current.
     */
    @Override
    protected void setUp(View view) {
        try {
            sdfOne = new SimpleDateFormat("MMM dd h:mm a");

        } catch (Exception e) {
            e.getMessage();
        }
        try {
            getBaseActivity().setBottomViewVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
        if (mPresenter != null) {
            mDiscountStatus = mPresenter.getData().getDiscountStatus();
        } else {
            mDiscountStatus = false;
        }

        try {
            if (mCustomerDetails != null) {
                mPresenter.getData().setCustName(mCustomerDetails.getName());

                mTxtCustName.setText(mCustomerDetails.getName());
                mTxtCustMobile.setText(mCustomerDetails.getMobileNo());
                mLayoutDue.setVisibility(View.GONE);
                // Internet customers have no MSO rows, and the STB field shows their user id;
                // other services show CAN id, STB number and MSO fields where present.
                if (mCustomerDetails.getServiceType().equalsIgnoreCase("Internet")) {
                    vLiMsoIDDis.setVisibility(View.GONE);
                    vLinMsoDis.setVisibility(View.GONE);
                    vDis.setVisibility(View.GONE);

                    if (mCustomerDetails.getUserId() != null)
                        mTxtSTPNo.setText(mCustomerDetails.getUserId());

                } else {
                    vLiMsoIDDis.setVisibility(View.VISIBLE);
                    vLinMsoDis.setVisibility(View.VISIBLE);
                    vDis.setVisibility(View.VISIBLE);

                    if (mCustomerDetails.getCanId() != null)
                        mTxtCanID.setText(mCustomerDetails.getCanId());
                    if (mCustomerDetails.getStbNo() != null)
                        mTxtSTPNo.setText(mCustomerDetails.getStbNo());
                    if (mCustomerDetails.getMso() != null)
                        vTxtMso.setText(mCustomerDetails.getMso());
                    if (mCustomerDetails.getMsoId() != null)
                        vTxtMsoId.setText(mCustomerDetails.getMsoId());

                }
                try {
                    // A null value here is simply set as the text, so the "N/A" fallback appears
                    // only when reading the customer throws.
                    mTxtCin.setText(mCustomerDetails.getCin());
                } catch (Exception e) {
                    e.getMessage();
                    mTxtCin.setText("N/A");
                }
                try {
                    vTxtPayUserId.setText(mCustomerDetails.getPaypakkaUserId());
                } catch (Exception e) {
                    e.getMessage();
                    vTxtPayUserId.setText("N/A");
                }
                if (mCustomerDetails.getArea() != null)
                    mTxtArea.setText(mCustomerDetails.getArea());
                if (mCustomerDetails.getCity() != null)
                    mTxtCity.setText(mCustomerDetails.getCity());
                if (mCustomerDetails.getMobileNo() != null)
                    mTxtMobileNumber.setText(mCustomerDetails.getMobileNo());
                if (mCustomerDetails.getEmailId() != null)
                    mTxtEmail.setText(mCustomerDetails.getEmailId());
            }
        } catch (Exception e) {
            e.getMessage();
        }


        if (mDiscountStatus) {
            mEdtDiscount.setEnabled(true);
            mEdtDiscount.setClickable(true);
        } else {
            mEdtDiscount.setEnabled(false);
            mEdtDiscount.setClickable(false);
        }
        // Lists the four payment modes of mPaymentMode; the chosen text is what paymnet lowercases
        // into the request.
        ArrayAdapter adapterOne = new ArrayAdapter(getActivity(), R.layout.spinner_txt_layout_new, R.id.txtSpinnerItem, mPaymentMode);
        mSpinnerPaymentMode.setAdapter(adapterOne);
        mSpinnerPaymentMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                mSpinnerPaymentModeSelectedItem = parent.getSelectedItem().toString();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Empties every amount, discount, cheque and remark field, clears mTotalBillAmount and blanks
     * the bill label; it is used after a failed or duplicate estimate.
     */
    public void updateAmount() {
        hideLoading();
        try {

            mFinalBillAmount = 0.0;
            mTotalBillAmount = "";
            vEdtTotalCollectionAmount.setText("");
            mEditAmount.setText("");
            mEdtDiscount.setText("");
            mEdtDueAmount.setText("");
            mEdtBankName.setText("");
            mEdtChequeDate.setText("");
            mEdtChequeNo.setText("");
            mEdtRemark.setText("");
            mTxtBillAmt.setText("");
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Starts location updates only for a logged-in employee, meaning a non-empty employee
     * reference id, and stops them otherwise. The fix itself is sent from onLocation.
     */
    public void updateLocationDetails() {
        if (mPresenter.getData().getEmpRefId().equalsIgnoreCase("")) {
            /*STOP LOCATION UPDATION*/
            if (mLocationUtils != null) {
                mLocationUtils.stopLocationUpdates(getBaseActivity());
            }
        } else {
            /*START LOCATION UPDATION*/
            if (mLocationUtils != null) {
                mLocationUtils.startLocationUpdates(getBaseActivity());
            }
        }
    }

}
