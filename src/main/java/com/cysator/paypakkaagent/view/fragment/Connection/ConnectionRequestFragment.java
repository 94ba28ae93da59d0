/*
 * Collects set-top-box or internet connection details for a customer whose personal details arrive
 * as fragment arguments, and submits them as a connection request. When the view is created it
 * injects the presenter, attaches itself as the presenter's view and asks for the distributor's
 * MSO and ISP lists, which onMsoListResponse turns into the provider spinner items. A "next" tap,
 * from the button or the menu item, sends the trimmed field values to one of two presenter
 * validations chosen by the service type. On success, onValidationStbSuccess builds one
 * StbConnectionRequest, wraps it with the customer fields in a ConnectionRequest and calls the
 * API; a response carrying an id opens the document upload fragment. The four photo tiles run a
 * permission request, a camera or gallery bottom sheet and onActivityResult, which previews the
 * image after a 2048 KB size check.
 */
package com.cysator.paypakkaagent.view.fragment.Connection;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.Connetion.ConnectionRequest;
import com.cysator.paypakkaagent.models.Connetion.ConnectionResponse;
import com.cysator.paypakkaagent.models.Connetion.StbConnectionRequest;
import com.cysator.paypakkaagent.models.UploadDoc.UploadDocResponse;
import com.cysator.paypakkaagent.models.msolist.MsoListResponse;
import com.cysator.paypakkaagent.utils.AppUtils;
import com.cysator.paypakkaagent.utils.FileChooser;
import com.cysator.paypakkaagent.utils.ImageUtils;
import com.tbruyelle.rxpermissions2.Permission;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements ConnectionMVPView, so the presenter's results (provider list, validation outcome,
 * created connection, upload response) come back as the callbacks below. The fields carry state
 * shared between click handlers, spinner listeners and those callbacks.
 */
public class ConnectionRequestFragment extends BaseFragment implements ConnectionMVPView {

    /**
     * Static, so one value is shared by every instance. onAttach overwrites it with the toolbar
     * title text, or "Connection" if that lookup throws, and getTitle returns it.
     */
    public static String TAG = " ";
    /**
     * Filled by component.inject in onCreateView; if getActivityComponent returns null it stays
     * null, which is why several callbacks test it before use.
     */
    ConnectionMVPPresenter<ConnectionMVPView> mPresenter;
    @BindView(R.id.iv_add_photo)
    AppCompatButton mBtnAddPhoto;
    @BindView(R.id.iv_photo_1)
    AppCompatImageView mIvPhoto1;
    @BindView(R.id.iv_photo_2)
    AppCompatImageView mIvPhoto2;
    @BindView(R.id.iv_photo_3)
    AppCompatImageView mIvPhoto3;
    @BindView(R.id.iv_photo_4)
    AppCompatImageView mIVPhoto4;
    @BindView(R.id.txt_check_abl)
    AppCompatTextView mTxtCheque;
    @BindView(R.id.txt_amt_edt)
    AppCompatEditText mEdtAmt;
    @BindView(R.id.spin_billing_type)
    AppCompatSpinner mSpinnerBillingType;
    @BindView(R.id.spinner_service_type)
    Spinner mSpinnerServiceType;
    /**
     * The listener set on this spinner in setUp writes mSelectedServiceType and switches the form
     * between the Cable and Internet layouts.
     */
    @BindView(R.id.spin_service_type)
    AppCompatSpinner mSpinnerServiceTypeNew;
    @BindView(R.id.txt_remark_edt)
    AppCompatEditText mEdtRemark;
    @BindView(R.id.txt_amount)
    AppCompatTextView mTxtAmtLabel;
    @BindView(R.id.txt_cheque_date_edit)
    AppCompatEditText mEdtChequeDate;
    @BindView(R.id.txt_cheque_date_lbl)
    AppCompatTextView mTxtChequeDateLbl;
    @BindView(R.id.txt_discount_lbl)
    AppCompatTextView mTxtDiscountLbl;
    @BindView(R.id.txt_bank_name_lbl)
    AppCompatTextView mTxtBankNameLbl;
    @BindView(R.id.txt_remark_lbl)
    AppCompatTextView mTxtRemarkLbl;
    /**
     * Last picked image: set in onActivityResult and cleared in onResponse. While it is non-null,
     * a result that passes the size check shows the loader.
     */
    Uri mUri = null;
    @BindView(R.id.edt_installation_charge)
    AppCompatEditText mEdtInstacharge;
    @BindView(R.id.txt_bank_name_edt)
    AppCompatEditText mEdtBankName;
    @BindView(R.id.txt_cheque_edit)
    AppCompatEditText mEdtChequeNo;
    @BindView(R.id.txt_discount)
    AppCompatEditText mEdtDiscount;
    @BindView(R.id.edt_paypakka_id)
    AppCompatEditText mEdtPayPakkaId;
    /**
     * Camera/gallery/cancel sheet. Kept in a field so showMenuOptions does not open a second sheet
     * while one is showing, and so a root-layout tap or an activity result can dismiss it.
     */
    BottomSheetDialog mDialog;
    /**
     * Stays "" until the billing spinner reports a selection; the only option setUp offers is
     * "Prepaid".
     */
    String mSelectedBillingType = "";
    /**
     * Starts as "", and "".equalsIgnoreCase("Cable") is false, so a "next" tap before the service
     * spinner reports a selection takes the internet validation branch.
     */
    String mSelectedServiceType = "";
    ArrayAdapter<String> mSpinnerAdapter, mSpinnerBillingAdapter, mSpinnerServiceAdapter;
    List<String> mSpinnerServiceItems;
    List<String> mSpinnerBillingItems;
    /**
     * Written by the photo-tile taps in buttonClick before getImage. Its value ("IdProof",
     * "Photo", "AddressProof" or "SubForm") decides which ImageView onActivityResult fills.
     */
    private String mSelectedDocType;
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Lets handlePermissionResult open the settings dialog only once, even though requestEach
     * reports each of the three permissions separately. Both dialog buttons set it back to true.
     */
    boolean isFirstTime = true;
    /**
     * Set by the bottom-sheet buttons just before launching: camera sets cameraRequest and clears
     * this flag, gallery does the opposite. onActivityResult reads them to decide how to interpret
     * the returned Intent.
     */
    boolean galleryRequest = false;
    boolean cameraRequest = false;
    /**
     * These customer fields are copied from the arguments in onCreate and passed unchanged into
     * the ConnectionRequest. Bundle.getString returns null for a missing key, so the "" defaults
     * can be replaced by null.
     */
    String mCustName = "";
    String mDOB = "";
    String mGender = "";
    String mAddress = "";
    String mArea = "";
    String mCity = "";
    String mState = "";
    String mPincode = "";
    String mMobileNo = "";
    String mEmailId = "";
    String mCin = "";


    @BindView(R.id.ip_lin)
    LinearLayout vLinIPAddress;
    @BindView(R.id.txt_stb_header)
    AppCompatTextView mTxtStbHeader;

    @BindView(R.id.lin_mso_id)
    LinearLayout vLinMsoId;
    @BindView(R.id.can_hea)
    LinearLayout vLinCanId;
    @BindView(R.id.txt_canid_header)
    AppCompatTextView mTxtCanIdHeader;


    @BindView(R.id.edt_mso_id)
    AppCompatEditText vEdtMsoId;

    @BindView(R.id.edt_can_id)
    AppCompatEditText vEdtCanID;

    @BindView(R.id.edt_stb_no)
    AppCompatEditText vEdtSTBNo;

    @BindView(R.id.edt_stb_charge)
    AppCompatEditText vEdtStbCharges;

    @BindView(R.id.edt_installation_charge_v2)
    AppCompatEditText vEdtInstallchargeV2;

    @BindView(R.id.edt_ip_address)
    AppCompatEditText vEdtIPAddress;


    @BindView(R.id.ms0_list_spinner)
    AppCompatSpinner vMsoSpinner;

    @BindView(R.id.lin_mso)
    LinearLayout vLinMso;
    @BindView(R.id.txt_mso_header)
    AppCompatTextView vTxtMsoHead;

    /**
     * Cable provider names. onMsoListResponse replaces both lists; the spinner adapter is built
     * over mSpinnerItemsForCable.
     */
    List<String> mMsoList = new ArrayList<>();
    List<String> mSpinnerItemsForCable = new ArrayList<>();

    /**
     * Internet provider names; the service-type listener puts mSpinnerItemsForInternet into the
     * provider spinner when Internet is chosen.
     */
    List<String> mIspList = new ArrayList<>();
    List<String> mSpinnerItemsForInternet = new ArrayList<>();

    /**
     * Provider name sent with the request. It is reset to "" on every service-type change and then
     * updated by the listener that selectedMso installs on the provider spinner.
     */
    String mSelectedMso = "";
    /**
     * Cleared and given exactly one StbConnectionRequest on each successful validation, so
     * repeated submissions do not pile up connections.
     */
    List<Object> stbConnections = new ArrayList<>();

    public ConnectionRequestFragment() {
    }

    /**
     * requestEach calls this once per requested permission. A granted permission opens the sheet:
     * with three grants showMenuOptions runs three times, but isShowing() is true after the first
     * call, so only one sheet appears. A denial with "don't ask again" (no rationale allowed)
     * shows the settings dialog once; any other denial does nothing.
     */
    private void handlePermissionResult(Permission permission) {
        if (permission.granted) {
            showMenuOptions();
        } else if (!permission.shouldShowRequestPermissionRationale) {
            if (isFirstTime) {
                isFirstTime = false;
                showpermissionDialog();

            }
        }
    }

    /**
     * Runs after every service-type change so an MSO id, CAN id or STB/user id typed for one
     * provider kind is not submitted under the other. Charges and the IP address are kept.
     */
    private void clearTxt() {
        try {
            vEdtMsoId.setText("");
            vEdtCanID.setText("");
            vEdtSTBNo.setText("");
        } catch (Exception e) {
            e.getMessage();
        }


    }

    private void getImage() {

        // RxPermissions asks for all three permissions and emits one Permission result per name,
        // in request order.
        getBaseActivity().getRxPermissions().requestEach(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(permission -> ConnectionRequestFragment.this.handlePermissionResult(permission));
    }

    /**
     * Puts every customer value into the argument bundle. The key strings must match the ones
     * onCreate reads back, or that field arrives as null.
     */
    public static ConnectionRequestFragment newInstance(String customer_name, String customer_dob, String customer_gender, String customer_address, String customer_area, String customer_city, String customer_state, String customer_pincode, String customer_mobile_no, String customer_email_id, String cin) {
        ConnectionRequestFragment fragment = new ConnectionRequestFragment();
        Bundle args = new Bundle();
        args.putString("CUSTOMER_NAME", customer_name);
        args.putString("CUSTOMER_DOB", customer_dob);
        args.putString("CUSTOMER_GENDER", customer_gender);
        args.putString("CUSTOMER_ADDRESS", customer_address);
        args.putString("CUSTOMER_AREA", customer_area);
        args.putString("CUSTOMER_CITY", customer_city);
        args.putString("CUSTOMER_STATE", customer_state);
        args.putString("CUSTOMER_PINCODE", customer_pincode);
        args.putString("CUSTOMER_MOBILE_NO", customer_mobile_no);
        args.putString("CUSTOMER_EMAIL_ID", customer_email_id);
        args.putString("CIN", cin);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a fresh sheet only when none exists or the last one has been dismissed. Each option
     * sets the source flags before it starts its activity, and onActivityResult depends on those
     * flags being set.
     */
    private void showMenuOptions() {
        if (mDialog == null || !mDialog.isShowing()) {
            View sheetView = getLayoutInflater().inflate(R.layout.dialog_bottom_sheet, null);
            mDialog = new BottomSheetDialog(getActivity());
            mDialog.setContentView(sheetView);
            mDialog.show();
            // The option rows are looked up on the dialog after setContentView has installed
            // sheetView, so these ids must exist in dialog_bottom_sheet.
            LinearLayout cameraView = mDialog.findViewById(R.id.ll_camera);
            LinearLayout galleryView = mDialog.findViewById(R.id.LL_gallery_photo);
            LinearLayout cancelView = mDialog.findViewById(R.id.LL_cancel);
            cameraView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // With no EXTRA_OUTPUT, the standard capture intent returns only a small
                        // thumbnail Bitmap in the "data" extra, and that is what onActivityResult
                        // reads.
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        cameraRequest = true;
                        galleryRequest = false;
                        startActivityForResult(intent, 100);
                    } catch (Exception e) {
                        e.getMessage();
                    }

                }
            });
            galleryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        galleryRequest = true;
                        cameraRequest = false;
                        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 101);
                    } catch (Exception e) {
                        e.getMessage();
                    }


                }
            });
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });
        }
    }

    /**
     * Cheque-date callback. It stores the picked date in myCalendar, so reopening the picker
     * starts at the last chosen day, and then refreshes the text field.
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

    /**
     * Renders myCalendar as an abbreviated month name, two-digit day and four-digit year.
     * Locale.US keeps English month names whatever the device language is.
     */
    private void updateLabel() {
        String myFormat = "MMM dd, yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        mEdtChequeDate.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * ButterKnife sends clicks from every listed view id here, and the switch dispatches on the
     * id.
     */
    @OnClick({ R.id.txt_cheque_date_edit, R.id.btn_next,
            R.id.iv_photo_1, R.id.iv_photo_2, R.id.iv_photo_3,
            R.id.iv_photo_4, R.id.layout_conn_request})
    public void buttonClick(View v) {
        switch (v.getId()) {

            // Tapping the root layout closes the photo-source sheet if one was created.
            case R.id.layout_conn_request:
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
            // Same dispatch as menu_next in onOptionsItemSelected. Cable validates MSO, MSO id,
            // CAN id, STB number and both charges; every other value validates provider, user id,
            // charges and IP address. The presenter answers through onValidationStbSuccess or
            // onValidationFailure.
            case R.id.btn_next:
                try {
                    if (mSelectedServiceType.equalsIgnoreCase("Cable")) {
                        try {
                            mPresenter.validateStbInformation(mSelectedMso, vEdtMsoId.getText().toString().trim(),
                                    vEdtCanID.getText().toString().trim(),
                                    vEdtSTBNo.getText().toString().trim(),
                                    vEdtStbCharges.getText().toString().trim(),
                                    vEdtInstallchargeV2.getText().toString().trim()
                            );
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else {
                        try {
                            mPresenter.validateStbInternetInformation(mSelectedMso,
                                    vEdtSTBNo.getText().toString().trim(),
                                    vEdtStbCharges.getText().toString().trim(),
                                    vEdtInstallchargeV2.getText().toString().trim(),
                                    vEdtIPAddress.getText().toString().trim());


                        } catch (Exception e) {
                            e.getMessage();
                        }

                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                break;


            // Each tile records which document slot the next image fills, then starts the
            // permission flow that leads to the source sheet.
            case R.id.iv_photo_1:
                mSelectedDocType = "IdProof";
                getImage();
                break;
            case R.id.iv_photo_2:
                mSelectedDocType = "Photo";
                getImage();
                break;
            case R.id.iv_photo_3:
                mSelectedDocType = "AddressProof";
                getImage();
                break;
            case R.id.iv_photo_4:
                mSelectedDocType = "SubForm";
                getImage();
                break;
            case R.id.txt_cheque_date_edit:
                // The field opens a picker instead of taking typed input, so the keyboard is
                // hidden first.
                hideKeyboard();

                // The picker opens at myCalendar's current date. The max date of now rules out
                // future cheque dates.
                DatePickerDialog dialogChequeDate = new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dialogChequeDate.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialogChequeDate.show();
                break;
        }

    }


    @Override
    protected String getTitle() {
        return TAG;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Starts at 0, so a cancelled result, or a path whose size cannot be read, passes the 2048
        // KB checks below.
        long fileSizeInKB = 0;
        boolean extraGalleryRequest = false, extraCameraRequest = false;
        try {
            // A cancelled activity returns null data. The exception from getExtras is caught here
            // and the method carries on with the flags false.
            Bundle bundle = data.getExtras();
            extraGalleryRequest = bundle.getBoolean("galleryRequest");
            extraCameraRequest = bundle.getBoolean("cameraRequest");

        } catch (Exception e) {
            e.getMessage();
        }


        // Closes the source sheet after any result, including a return from the settings screen.
        if (mDialog != null) {
            mDialog.dismiss();
        }

        // The image source is chosen by galleryRequest and cameraRequest, which were set when the
        // picker was launched: the activity puts the flags above only into results for the
        // document screen, so here they stay false. requestCode is not consulted.
        try {
            if (galleryRequest) {
                if (data != null && data.getData() != null) {
                    mUri = data.getData();
                    try {
                        String filename = null;
                        // When FileChooser cannot map the Uri to a file path, the Uri string
                        // itself is used as the file name. File.length() returns 0 for a path that
                        // does not exist, so such an image passes the size check.
                        if (FileChooser.getPath(getBaseActivity(), Uri.parse(String.valueOf(mUri))) == null) {
                            filename = String.valueOf(mUri);
                        } else {
                            filename = FileChooser.getPath(getBaseActivity(), Uri.parse(String.valueOf(mUri)));
                        }
                        File files = new File(filename);
                        // Integer division truncates: 2,098,175 bytes gives 2048 KB and is
                        // accepted, while 2,098,176 bytes gives 2049 KB and is rejected.
                        fileSizeInKB = files.length() / 1024;
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    if (fileSizeInKB <= 2048) {
                        // mSelectedDocType is set by the tapped photo tile and picks the ImageView.
                        // Any other value, null included, leaves all four unchanged.
                        if (mSelectedDocType.equalsIgnoreCase("IdProof")) {
                            // Uri.parse(mUri.toString()) builds an equal Uri, so the tile loads
                            // the picked content directly.
                            mIvPhoto1.setImageURI(Uri.parse(mUri.toString()));
                        } else if (mSelectedDocType.equalsIgnoreCase("Photo")) {
                            mIvPhoto2.setImageURI(Uri.parse(mUri.toString()));
                        } else if (mSelectedDocType.equalsIgnoreCase("AddressProof")) {
                            mIvPhoto3.setImageURI(Uri.parse(mUri.toString()));
                        } else if (mSelectedDocType.equalsIgnoreCase("SubForm")) {
                            mIVPhoto4.setImageURI(Uri.parse(mUri.toString()));
                        }
                    } else {
                        showMessage("File size should be less than 2MB");
                    }


                }
            } else if (cameraRequest) {
                if (data != null && data.getExtras() != null) {
                    // The capture result carries only the thumbnail Bitmap. ImageUtils.getImageUri
                    // turns it into a Uri so its size can be measured the same way as a gallery
                    // file.
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    mUri = ImageUtils.getImageUri(getActivity(), photo);
                    try {
                        String filename = null;
                        if (FileChooser.getPath(getBaseActivity(), Uri.parse(String.valueOf(mUri))) == null) {
                            filename = String.valueOf(mUri);
                        } else {
                            filename = FileChooser.getPath(getBaseActivity(), Uri.parse(String.valueOf(mUri)));
                        }
                        File files = new File(filename);
                        fileSizeInKB = files.length() / 1024;
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    if (fileSizeInKB <= 2048) {
                        if (mSelectedDocType.equalsIgnoreCase("IdProof")) {
                            // The camera preview shows the Bitmap itself rather than reloading it
                            // from mUri.
                            mIvPhoto1.setImageBitmap(photo);
                        } else if (mSelectedDocType.equalsIgnoreCase("Photo")) {
                            mIvPhoto2.setImageBitmap(photo);
                        } else if (mSelectedDocType.equalsIgnoreCase("AddressProof")) {
                            mIvPhoto3.setImageBitmap(photo);
                        } else if (mSelectedDocType.equalsIgnoreCase("SubForm")) {
                            mIVPhoto4.setImageBitmap(photo);
                        }
                    } else {
                        showMessage("File size should be less than 2MB");
                    }


                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // The size test runs again after both source branches. When neither source ran,
        // fileSizeInKB is still 0, so only the presenter and mUri conditions decide.
        if (fileSizeInKB <= 2048) {
            if (mPresenter != null) {
                // Until an image is picked mUri is null, so a cancelled pick or a return from the
                // settings screen shows no loader.
                if (mUri != null && !String.valueOf(mUri).isEmpty()) {
                    showLoading();
                }
            }
        } else {
            showMessage("File size should be less than 2MB");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            AppCompatTextView mToolbarTitle = getBaseActivity().findViewById(R.id.toolbarTitle);
            mToolbarTitle.setText(getResources().getString(R.string.str_connection));
            TAG = mToolbarTitle.getText().toString();
        } catch (Exception ex) {
            ex.getMessage();
            TAG = "Connection";

        }

    }

    @Override
    public void onConnectionCreationApiSucess(ConnectionResponse connectionResponse) {
        hideLoading();
        if (isNetworkConnected()) {
            if (connectionResponse.getId() != null) {
                getBaseActivity().addFragment(ConnectionUploadDocFragment.newInstance(connectionResponse.getId()));
            } else {
                showMessage("Please contact administrator for further details");
            }
        } else {
            onNetworkError();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        // ADJUST_PAN shifts the window so the focused field stays visible above the keyboard
        // instead of resizing the layout. The mode is set on the activity's window, so it outlasts
        // this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Needed for onPrepareOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mCustName = getArguments().getString("CUSTOMER_NAME");
            mDOB = getArguments().getString("CUSTOMER_DOB");
            mGender = getArguments().getString("CUSTOMER_GENDER");
            mAddress = getArguments().getString("CUSTOMER_ADDRESS");
            mArea = getArguments().getString("CUSTOMER_AREA");
            mCity = getArguments().getString("CUSTOMER_CITY");
            mState = getArguments().getString("CUSTOMER_STATE");
            mPincode = getArguments().getString("CUSTOMER_PINCODE");
            mMobileNo = getArguments().getString("CUSTOMER_MOBILE_NO");
            mEmailId = getArguments().getString("CUSTOMER_EMAIL_ID");
            mCin = getArguments().getString("CIN");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (getView() != null) {
            view = getView();
        } else {
            view = inflater.inflate(R.layout.fragment_connection_request, container, false);
        }


        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(ConnectionRequestFragment.this);
        }

        if (mPresenter != null) {
            if (isNetworkConnected()) {
                showLoading();
                // The distributor reference id comes from the presenter's data. The result arrives
                // in onMsoListResponse, which hides this loader.
                mPresenter.callMsoListApi(mPresenter.getData().getDistributorRefId());
            } else {
                hideLoading();
                onNetworkError();
            }
        }

        setUp(view);
        return view;
    }

    @Override
    public void onCustomerAreaListApiSucess(JsonArray customerAreaListResponse) {
        hideLoading();

    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    public void onMsoListResponse(MsoListResponse msoListResponse) {
        hideLoading();
        try {

            // New list objects are created and then cleared, so every list starts empty even when
            // a part of the response is missing.
            mMsoList = new ArrayList<>();
            mSpinnerItemsForCable = new ArrayList<>();
            mIspList = new ArrayList<>();
            mSpinnerItemsForInternet = new ArrayList<>();
            mMsoList.clear();
            mSpinnerItemsForCable.clear();
            mIspList.clear();
            mSpinnerItemsForInternet.clear();

            try {
                // A null getMso() or getIsp() throws inside its own try, so that list stays empty
                // and the other one still loads. An empty list is skipped by the size test.
                if (msoListResponse.getMso().size() > 0) {
                    // mMsoList now refers to the response's list, and the loop copies its names
                    // into the separate spinner list.
                    mMsoList = msoListResponse.getMso();

                    for (int i = 0; i < mMsoList.size(); i++) {
                        mSpinnerItemsForCable.add(mMsoList.get(i));
                    }
                }

            } catch (Exception e) {
                e.getMessage();
            }
            try {
                if (msoListResponse.getIsp().size() > 0) {
                    mIspList = msoListResponse.getIsp();

                    for (int i = 0; i < mIspList.size(); i++) {
                        mSpinnerItemsForInternet.add(mIspList.get(i));
                    }
                }

            } catch (Exception e) {
                e.getMessage();
            }
            try {
                // This adapter reads mSpinnerItemsForCable, so the spinner shows cable providers
                // until the service type is switched.
                mSpinnerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.layout_spinner_text, R.id.txtSpinnerItem, mSpinnerItemsForCable);
                vMsoSpinner.setAdapter(mSpinnerAdapter);
            } catch (Exception e) {
                e.getMessage();
            }


        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Drawable drawable = item.getIcon();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        int id = item.getItemId();
        if (id == R.id.menu_next) {
            try {
                if (mSelectedServiceType.equalsIgnoreCase("Cable")) {
                    try {
                        mPresenter.validateStbInformation(mSelectedMso,
                                vEdtMsoId.getText().toString().trim(),
                                vEdtCanID.getText().toString().trim(),
                                vEdtSTBNo.getText().toString().trim(),
                                vEdtStbCharges.getText().toString().trim(),
                                vEdtInstallchargeV2.getText().toString().trim()
                        );

                    } catch (Exception e) {
                        e.getMessage();
                    }

                } else {

                    try {
                        mPresenter.validateStbInternetInformation(mSelectedMso,
                                vEdtSTBNo.getText().toString().trim(),
                                vEdtStbCharges.getText().toString().trim(),
                                vEdtInstallchargeV2.getText().toString().trim(),
                                vEdtIPAddress.getText().toString().trim());

                    } catch (Exception e) {
                        e.getMessage();
                    }


                }
            } catch (Exception e) {
                e.getMessage();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        try {
            menu.findItem(R.id.action_add).setVisible(false);
            menu.findItem(R.id.menu_next).setVisible(true);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void onResponse(UploadDocResponse uploadDocResponse) {
        hideLoading();
        mUri = null;
    }

    @Override
    public void onValidationFailure(String message) {
        showMessage(message);
    }

    @Override
    public void onValidationStbSuccess(String mso, String msoId, String canId, String stbNo,
                                       String stbCharges, String installCharge, String ipAddress) {
        try {
            stbConnections.clear();
        } catch (Exception e) {
            e.getMessage();
        }

        if (isNetworkConnected()) {
            try {
                // An empty MSO id or IP address is sent as null instead of "". If either arrives
                // as null, length() throws, the exception is caught and the value stays null.
                if (msoId.length() == 0) {
                    msoId = null;
                }
            } catch (Exception e) {
                e.getMessage();
            }
            try {
                if (ipAddress.length() == 0) {
                    ipAddress = null;
                }
            } catch (Exception e) {
                e.getMessage();
            }

            try {
                if (mPresenter != null) {

                    showLoading();

                    // Cable places stbNo, mso, msoId and canId in the first four string slots and
                    // leaves the next two and the IP null. Internet leaves those four null, puts
                    // the ISP and user id in the next two, and adds the IP. Double.parseDouble
                    // turns "350" into 350.0; an empty or non-numeric charge throws, the catch
                    // below absorbs it, and no request is sent.
                    if (mSelectedServiceType.equalsIgnoreCase("Cable")) {
                        stbConnections.add(new StbConnectionRequest(mSelectedServiceType, mSelectedBillingType,
                                stbNo,
                                mso,
                                msoId,
                                canId,
                                null,
                                null,
                                Double.parseDouble(stbCharges),
                                Double.parseDouble(installCharge),
                                null
                        ));
                    } else {
                        stbConnections.add(new StbConnectionRequest(mSelectedServiceType, mSelectedBillingType,
                                null,
                                null,
                                null,
                                null,
                                mso,
                                stbNo,
                                Double.parseDouble(stbCharges),
                                Double.parseDouble(installCharge),
                                ipAddress
                        ));
                    }


                    // The distributor reference id comes from the presenter's data. The API result
                    // returns through onConnectionCreationApiSucess.
                    ConnectionRequest request = new ConnectionRequest(mCustName, mDOB, mGender, mAddress,
                            mArea, mCity, mState, mPincode, mMobileNo, mEmailId, mPresenter.getData().getDistributorRefId(),
                            stbConnections, mCin);
                    mPresenter.callConnection(request);

                }
            } catch (Exception e) {
                e.getMessage();
            }

        } else {
            hideLoading();
            onNetworkError();
        }
    }

    @Override
    public void onValidationSuccess(String customerName, String customerDob, String gender, String address, String area, String city, String state, String pincode, String mobile, String email, String distributorRefId, String cin) {

    }

    /**
     * Installs the provider-spinner listener; setUp calls this on every service-type change, and
     * each call replaces the previous listener. Once the spinner reports its selection,
     * mSelectedMso holds the chosen provider name.
     */
    public void selectedMso() {
        try {
            vMsoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                    // The adapters hold plain provider-name strings, so toString gives the name
                    // exactly as listed.
                    mSelectedMso = parent.getSelectedItem().toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {


                }
            });

        } catch (Exception ex) {
            ex.getMessage();
        }

    }


    @Override
    protected void setUp(View view) {

        try {
            getBaseActivity().setBottomViewVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }

        mSpinnerServiceItems = new ArrayList<>();
        mSpinnerServiceItems.add("Cable");
        mSpinnerServiceItems.add("Internet");
        mSpinnerServiceAdapter = new ArrayAdapter<String>(getActivity(), R.layout.layout_spinner_text, R.id.txtSpinnerItem, mSpinnerServiceItems);
        mSpinnerServiceTypeNew.setAdapter(mSpinnerServiceAdapter);

        mSpinnerServiceTypeNew.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // Internet shows the IP row, hides the MSO id and CAN rows, relabels the STB field
                // as USER ID and the provider as ISP, and loads the ISP list. Any other choice
                // restores the cable labels and rows and loads the MSO list. Both branches reset
                // mSelectedMso before loading the new list.
                mSelectedServiceType = parent.getSelectedItem().toString();
                if (mSelectedServiceType.equalsIgnoreCase("Internet")) {
                    mSelectedMso = "";
                    vLinIPAddress.setVisibility(View.VISIBLE);
                    vLinMso.setVisibility(View.VISIBLE);
                    vLinMsoId.setVisibility(View.GONE);
                    vLinCanId.setVisibility(View.GONE);

                    mTxtStbHeader.setText("USER ID");
                    vTxtMsoHead.setText("ISP");


                    try {
                        mSpinnerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.layout_spinner_text, R.id.txtSpinnerItem, mSpinnerItemsForInternet);
                        vMsoSpinner.setAdapter(mSpinnerAdapter);
                    } catch (Exception e) {
                        e.getMessage();
                    }

                } else {
                    vLinIPAddress.setVisibility(View.GONE);
                    mSelectedMso = "";
                    vTxtMsoHead.setText("MSO");
                    mTxtCanIdHeader.setText("CAN/CAF ID");
                    mTxtStbHeader.setText("STB NUMBER");
                    vLinMso.setVisibility(View.VISIBLE);
                    vLinMsoId.setVisibility(View.VISIBLE);
                    vLinCanId.setVisibility(View.VISIBLE);

                    try {
                        mSpinnerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.layout_spinner_text, R.id.txtSpinnerItem, mSpinnerItemsForCable);
                        vMsoSpinner.setAdapter(mSpinnerAdapter);
                    } catch (Exception e) {
                        e.getMessage();
                    }


                }

                // Re-registers the provider listener for the new adapter, then empties the
                // identifier fields that belong to the previous service type.
                selectedMso();
                clearTxt();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mSpinnerBillingItems = new ArrayList<>();
        mSpinnerBillingItems.add("Prepaid");
        mSpinnerBillingAdapter = new ArrayAdapter<String>(getActivity(), R.layout.layout_spinner_text, R.id.txtSpinnerItem, mSpinnerBillingItems);
        mSpinnerBillingType.setAdapter(mSpinnerBillingAdapter);

        mSpinnerBillingType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {

                // With the single "Prepaid" item, this becomes "Prepaid" once the spinner reports
                // position 0.
                mSelectedBillingType = parent.getSelectedItem().toString();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shown after a permission is denied with "don't ask again". ALLOW opens this app's system
     * details page (package Uri), from which the user can grant permissions; the return from it
     * reaches onActivityResult. Both buttons set isFirstTime back to true so a later denial can
     * show the dialog again.
     */
    public void showpermissionDialog() {
        AppUtils.showOkCancelDialog(getActivity(), getString(R.string.app_name_myapp), "App won't work without runtime permission. Tap on Grant to give permissions to app", "ALLOW", "DENY", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isFirstTime = true;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 111);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isFirstTime = true;
                dialog.dismiss();
            }
        });
    }


}
