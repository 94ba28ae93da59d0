/*
 * Records a collection payment into the local database: it prefills the identifier and billed
 * amount from the customer passed to newInstance, sends the form to OfflinePresenter on submit,
 * and inserts a UserPaymentDatabase row through RoomDatabaseUtils once the check passes. The
 * presenter replies through onValidationError or onValidationSuccess, so the save only runs after
 * the collection and discount fields are found non-empty. The header label set in onCreateView is
 * shared state: buttonClick reads it to decide whether the typed value is an STB number or a user
 * id. After saving, a success dialog appears and the screen closes itself about a second later.
 */
package com.cysator.paypakkaagent.view.fragment.offlinePayment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.utils.AppUtils;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.utils.RoomDatabaseUtils;
import com.cysator.paypakkaagent.view.fragment.collectiontab.LoadCustomerOfflineDatabase;

import java.util.UUID;

public class OfflineFragment extends BaseFragment implements OfflineMVPView,RoomDatabaseUtils.OndataListener {

    /**
     * Static, so every instance shares one title; onAttach overwrites it and getTitle returns it.
     */
    public static String TAG = " ";
    /**
     * Kept in a field so the delayed close task and onStop can dismiss the success dialog later.
     */
    AlertDialog alertDialogForPaymSucess;
    @Inject
    OfflinePresenter mPresenter;
    RoomDatabaseUtils roomDatabaseUtils;
    /**
     * Customer read back from the arguments in onCreate; null when the fragment was created
     * without arguments.
     */
    LoadCustomerOfflineDatabase mCustomerOfflineDetails;

    @BindView(R.id.edt_off_stb_no)
    AppCompatEditText vEdtOffStbNo;

    @BindView(R.id.edt_off_coll)
    AppCompatEditText vEdtOffCollection;

    @BindView(R.id.edt_off_disc)
    AppCompatEditText vEdtOffDisc;

    @BindView(R.id.btn_off_submit)
    AppCompatButton vBtnOffSubmit;

    @BindView(R.id.txt_display_info)
    AppCompatTextView vTxtDispaly;

    @BindView(R.id.off_check)
    AppCompatCheckBox vPlanChangeCheck;

    @BindView(R.id.edt_off_remarks)
    AppCompatEditText vEdtoffremarks;

    @BindView(R.id.txt_name)
    AppCompatTextView vTxtStbHeader;

    @Override
    protected void setUp(View view) {

    }

    /**
     * Builds the success dialog from its own layout and turns off cancelling on an outside tap, so
     * the delayed task in onValidationSuccess or onStop closes it. If building or showing throws,
     * the exception is caught and no dialog appears.
     */
    private void dialogForOffPaymnetSucess() {

        try {
            hideLoading();

            try {

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getBaseActivity(),R.style.DialogTransparent);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.dialog_offline_pay_success, null);
                dialogBuilder.setView(dialogView);
                alertDialogForPaymSucess = dialogBuilder.create();
                alertDialogForPaymSucess.setCanceledOnTouchOutside(false);
                alertDialogForPaymSucess.show();

            }catch (Exception e){
                e.getMessage();
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    public OfflineFragment() {
    }

    @Override
    protected String getTitle() {
        return TAG;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Puts the offline payment string in the activity's toolbar and keeps that text as the
        // title; if the toolbar view is absent or setting it throws, the literal fallback is used.
        try {
            AppCompatTextView toolbarTitle = getBaseActivity().findViewById(R.id.toolbarTitle);
            toolbarTitle.setText(getResources().getString(R.string.str_offline_payment));
            TAG = toolbarTitle.getText().toString();
        }catch (Exception e){
            e.getMessage();
            TAG = "Offline Payment";
        }
    }

    /**
     * The customer is stored as a Serializable under the same key onCreate reads, so it comes back
     * whenever the fragment is recreated from its arguments.
     */
    public static OfflineFragment newInstance(LoadCustomerOfflineDatabase loadCustomerOfflineDatabase) {

        OfflineFragment fragment = new OfflineFragment();
        Bundle args = new Bundle();
        args.putSerializable("CUSTOMER_OFFLINE_DETAILS",loadCustomerOfflineDatabase);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adjust-pan shifts the window to keep the focused input visible instead of resizing the
        // layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if(getArguments() != null) {
            mCustomerOfflineDetails = (LoadCustomerOfflineDatabase) getArguments().getSerializable("CUSTOMER_OFFLINE_DETAILS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;
        // Reuses the root view if the fragment already has one, otherwise inflates the layout.
        if (getView() != null) {
            view = getView();
        } else {
            view = inflater.inflate(R.layout.offline_payment, container, false);
        }

        // Injection, view binding and presenter attach happen together; without an activity
        // component none of them run, and buttonClick's null check on the presenter covers that
        // case.
        if (getActivityComponent() != null) {
            getActivityComponent().inject(this);
            setUnBinder(ButterKnife.bind(this,view));
            mPresenter.onAttach(this);
        }

        try{
            // Registers this fragment as the data listener; its onData callback does nothing here.
            roomDatabaseUtils = new RoomDatabaseUtils(getActivity(),this);
        } catch (Exception e){
            e.getMessage();
        }

        try{

            // The header chosen here decides how buttonClick routes the typed value. A service
            // type equal to Cable in any case, for example cable, shows STB NO with the stored STB
            // number; any other non-null type shows USER ID with the user id; a null customer or
            // service type falls back to STB NO with an empty field.
            if(mCustomerOfflineDetails != null) {

                if (mCustomerOfflineDetails.getServiceType() != null) {
                    if (mCustomerOfflineDetails.getServiceType().equalsIgnoreCase("Cable")) {
                        vTxtStbHeader.setText("STB NO");
                        if (mCustomerOfflineDetails.getStbNo() == null) {
                            vEdtOffStbNo.setText("");
                        } else {
                            vEdtOffStbNo.setText(mCustomerOfflineDetails.getStbNo().trim());
                        }
                    } else {
                        vTxtStbHeader.setText("USER ID");
                        if (mCustomerOfflineDetails.getUserId() == null) {
                            vEdtOffStbNo.setText("");
                        } else {
                            vEdtOffStbNo.setText(mCustomerOfflineDetails.getUserId().trim());
                        }
                    }
                }else{
                    vEdtOffStbNo.setText("");
                    vTxtStbHeader.setText("STB NO");
                }

                // Prefills the collection with the bill amount rounded through CommonUtils, or
                // leaves it empty when there is none.
                if (mCustomerOfflineDetails.getBillamount() != null) {
                    vEdtOffCollection.setText(String.valueOf(CommonUtils.roundToTwoDecimal(mCustomerOfflineDetails.getBillamount())));
                }else {
                    vEdtOffCollection.setText("");
                }

            }else {
                vEdtOffStbNo.setText("");
                vTxtStbHeader.setText("STB NO");
            }

        }catch (Exception e){
            e.getMessage();
        }

        return view;

    }

    @OnClick({ R.id.btn_off_submit})
    public void buttonClick(View view) {
        switch (view.getId()){
            case R.id.btn_off_submit:
                if(mPresenter != null) {
                    String stbNo ="";
                    String userId="";

                    // Only the header text STB NO, in any case, sends the field as the STB number;
                    // any other header sends it as the user id, and the other value stays an empty
                    // string. Amounts are trimmed here but not parsed.
                    if(vTxtStbHeader.getText().toString().equalsIgnoreCase("STB NO")) {
                        stbNo = vEdtOffStbNo.getText().toString().trim();
                    }else{
                        userId = vEdtOffStbNo.getText().toString().trim();
                    }

                    String collectionAmnt = vEdtOffCollection.getText().toString().trim();
                    String discount = vEdtOffDisc.getText().toString().trim();
                    mPresenter.validateInformation(stbNo,userId,collectionAmnt,discount);
                }
                break;
        }
    }

    @Override
    public void onValidationError(String message) {
        {
            hideLoading();
            AppUtils.showOkDialog(getActivity(), getString(R.string.app_name_myapp),
                    message, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(
                                DialogInterface dialog,
                                int which) {
                            dialog.dismiss();
                        }
                    });

        }
    }

    /**
     * Runs only after the presenter's emptiness checks pass. Both amounts are parsed before the
     * insert, so unparseable text in either field stores nothing and shows an error dialog.
     */
    @Override
    public void onValidationSuccess(String stbNo, String userId, String collectionAmnt, String discount) {

        try{

            String uuid=null;
            UserPaymentDatabase userPaymentDatabase = new UserPaymentDatabase();

            try{
               // A random UUID string has 36 characters with four hyphens; removing them leaves
               // the 32 hex characters used as the row's primary key.
               uuid = UUID.randomUUID().toString().replaceAll("-","");
            } catch (Exception e){
                e.getMessage();
            }

            userPaymentDatabase.setRetryCount(0);
            userPaymentDatabase.setUuid(uuid);
            userPaymentDatabase.setStbNo(stbNo);
            userPaymentDatabase.setUserId(userId);
            // Only emptiness was checked. Text that does not parse as a number throws here, so
            // no row is saved and the user is asked for a valid amount.
            userPaymentDatabase.setCollectionAmount(Double.parseDouble(collectionAmnt));
            // Discount text that fails to parse takes the same error path as the collection
            // amount.
            userPaymentDatabase.setDiscount(Double.parseDouble(discount));
            userPaymentDatabase.setRemark(vEdtoffremarks.getText().toString().trim());
            userPaymentDatabase.setPlanChange(vPlanChangeCheck.isChecked());

            // The form is cleared only after this insert returns, so a failing insert leaves the
            // typed values in place.
            RoomDatabaseUtils.myAppDatabase.myDatabaseAcess().addUser(userPaymentDatabase);

            vEdtOffCollection.setText("");
            // Discount goes back to 0 rather than empty, while the STB or user id field keeps its
            // text for the next entry.
            vEdtOffDisc.setText("0");
            vEdtoffremarks.setText("");
            vPlanChangeCheck.setChecked(false);

            dialogForOffPaymnetSucess();
            // Close the success dialog and leave the screen after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (alertDialogForPaymSucess != null) {
                        if (alertDialogForPaymSucess.isShowing()) {
                            alertDialogForPaymSucess.cancel();
                            alertDialogForPaymSucess.dismiss();
                        }
                    }
                    // The delayed task can run after the fragment has been removed; isAdded keeps
                    // it from calling the activity then, and the screen is not popped.
                    if (isAdded()) {
                        getBaseActivity().onBackPressed();
                    }
                }
            }, 1000);

        } catch (NumberFormatException e){
            onValidationError("Please enter a valid amount");
        } catch (Exception e){
            e.getMessage();
        }

    }

    /**
     * Listener callback from RoomDatabaseUtils; this screen takes no action on it.
     */
    @Override
    public void onData(final UserPaymentDatabase paymentDatabase) {

    }

    /**
     * Guarded because the presenter is only injected when an activity component existed.
     */
    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Closes the success dialog if the screen stops before the one-second close task has run.
        if (alertDialogForPaymSucess != null && alertDialogForPaymSucess.isShowing()) {
            alertDialogForPaymSucess.cancel();
            alertDialogForPaymSucess.dismiss();
        }
    }
}
