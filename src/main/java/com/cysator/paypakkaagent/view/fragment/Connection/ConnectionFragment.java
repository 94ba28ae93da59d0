/*
 * Collects a new customer's basic details (name, birth date, gender, address, area, city, state,
 * pincode, phone, email and CIN) and hands them to an injected presenter for validation. On view
 * creation it attaches the presenter and, when online, asks it for the customer area list, whose
 * JSON strings fill the area autocomplete. The submit button and the next menu item both read and
 * trim every field and call validateInformation. The presenter answers through
 * onValidationFailure, which shows the message, or through onValidationSuccess, which opens
 * ConnectionRequestFragment with the values. Gender and birth date live in fields that the radio
 * group and date picker listeners keep up to date, and the presenter is detached in onDestroyView.
 */
package com.cysator.paypakkaagent.view.fragment.Connection;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.Connetion.ConnectionResponse;
import com.cysator.paypakkaagent.models.UploadDoc.UploadDocResponse;
import com.cysator.paypakkaagent.models.msolist.MsoListResponse;
import com.cysator.paypakkaagent.view.adapter.AutoCompleteAreaAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ConnectionFragment extends BaseFragment implements ConnectionMVPView {

    /**
     * Static, so every instance shares it; onAttach overwrites it with the toolbar title, and
     * getTitle returns it whenever the fragment was not opened from the request list.
     */
    public static String TAG = " ";

    @Inject
    ConnectionMVPPresenter<ConnectionMVPView> mPresenter;

    @BindView(R.id.edt_phone_no)
    AppCompatEditText mEdtPhoneNo;

    @BindView(R.id.edt_name)
    AppCompatEditText mEdtName;

    @BindView(R.id.edt_pincode)
    AppCompatEditText mEdtPincode;

    @BindView(R.id.edt_address)
    AppCompatEditText mEdtAdd;

    @BindView(R.id.auto_area)
    AutoCompleteTextView vEdtAutoCompleteArea;

    @BindView(R.id.btn_enqiry_submit)
    AppCompatButton mBtnEnquirySubmit;

    @BindView(R.id.edt_area)
    AppCompatEditText mEdtArea;

    @BindView(R.id.edt_company)
    AppCompatEditText mEdtCompany;

    @BindView(R.id.edt_email)
    AppCompatEditText mEdtEmail;

    @BindView(R.id.edt_dob)
    AppCompatEditText mEdtDOB;

    @BindView(R.id.edt_cin)
    AppCompatEditText vEdtCin;

    @BindView(R.id.edt_state)
    AppCompatEditText mEdtState;

    @BindView(R.id.edt_city)
    AppCompatEditText mEdtCity;

    @BindView(R.id.rg_gender)
    RadioGroup mRG_Gender;

    /**
     * Starts as "Male" and stays so until the gender radio group reports a change, so an untouched
     * group still submits this value.
     */
    String mGender = "Male";
    /**
     * Read from the arguments in onCreate; it picks the title returned by getTitle.
     */
    boolean mIsFromRequestPage = false;
    /**
     * Starts at the current time and then holds the last date picked, so reopening the picker
     * shows that date rather than today.
     */
    Calendar myCalendar = Calendar.getInstance();
    AutoCompleteAreaAdapter mAdapter;
    String mSelectedCustomerArea;
    List<String> mSelectedArea;
    /**
     * Rebuilt from scratch on each area list response and handed to the autocomplete adapter.
     */
    List<String> mAreaList;

    /**
     * Stores the flag under the same key that onCreate reads back into mIsFromRequestPage.
     */
    public static ConnectionFragment newInstance(boolean isFromRequestPage){
        ConnectionFragment fragment = new ConnectionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("FROM_REQUEST_LIST_PAGE",isFromRequestPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies the picked year, month and day into myCalendar and then writes the formatted date
     * into the birth date field.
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
        // Gives a short month name, a two-digit day and a four-digit year; Locale.US keeps the
        // month names in English whatever the device locale is.
        String myFormat = "MMM dd, yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        mEdtDOB.setText(sdf.format(myCalendar.getTime()));
    }

    @OnClick
    public void buttonClick(View v) {
        // Dispatches on the tapped view's id, so only the submit button and the birth date field
        // do anything here.
        switch (v.getId()) {
            case R.id.btn_enqiry_submit:
                try {
                    // Uses the same argument order as the menu_next path, so keep both in step.
                    // Any exception, including one from getData(), is caught and the tap then shows
                    // a message.
                    mPresenter.validateInformation(mEdtName.getText().toString().trim(),mEdtDOB.getText().toString().trim(),
                            mGender,mEdtAdd.getText().toString().trim(),vEdtAutoCompleteArea.getText().toString().trim(),
                            mEdtCity.getText().toString().trim(),mEdtState.getText().toString().trim(),mEdtPincode.getText().toString().trim(),mEdtPhoneNo.getText().toString().trim(),
                            mEdtEmail.getText().toString().trim(),mPresenter.getData().getDistributorRefId(),vEdtCin.getText().toString().trim());
                }
                catch (Exception ex){
                    ex.getMessage();
                    showMessage("Please contact administrator for further details");
                }
                break;
            case R.id.edt_dob:
                hideKeyboard();
                // The dialog is seeded from myCalendar, so it opens on the previously chosen date,
                // or on today if none was chosen.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Capping the picker at the current moment stops a birth date in the future from
                // being chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
        }
    }

    @Override
    protected String getTitle() {
        if(mIsFromRequestPage) {
            return "Enquiry";
        }
        else
        {
            return TAG;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Sets the toolbar title to the Basic Details string and caches it in TAG; if the
            // lookup or the set throws, the literal fallback is used instead.
            AppCompatTextView mTxtTitle = getBaseActivity().findViewById(R.id.toolbarTitle);
            mTxtTitle.setText(getResources().getString(R.string.str_Basic_Details));
            TAG = mTxtTitle.getText().toString();
        }catch (Exception ex){
            ex.getMessage();
            TAG = "Basic Details";
        }

    }

    @Override
    public void onConnectionCreationApiSucess(ConnectionResponse response) {
        hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        try{
            // The GPS check is made only when permission is already held; otherwise the fragment
            // just requests permission and any exception here is ignored.
            if (!getBaseActivity().checkPermission()) {
                getBaseActivity().requestPermission();
            }
            else {
                if(!getBaseActivity().isGPSEnabled(getBaseActivity())) {
                    getBaseActivity().displayLocationSettingsRequest(getBaseActivity());
                }
            }
        }
        catch (Exception ex){
            ex.getMessage();
        }

        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Without arguments the flag keeps its default of false, so the title falls back to TAG.
        if (getArguments() != null) {
            mIsFromRequestPage = getArguments().getBoolean("FROM_REQUEST_LIST_PAGE");
        }
        // Needed so that onPrepareOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // Reuses an existing view instead of inflating a second one.
        if (getView() != null) {
            view = getView();
        } else {
            view = inflater.inflate(R.layout.fragment_connection, container, false);
        }

        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attachment all happen only when an activity
        // component is available; onDestroyView later calls onDetach to match.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        setUp(view);
        if(mPresenter != null) {
            // The loading indicator shown here is hidden in onCustomerAreaListApiSucess.
            if(isNetworkConnected()) {
                showLoading();
                mPresenter.callCustomerAreaList();
            }
            else {
                hideLoading();
                onNetworkError();
            }
        }
        return view;
    }

    @Override
    public void onCustomerAreaListApiSucess(JsonArray response) {
        hideLoading();
        mAreaList = new ArrayList<>();
        mAreaList.clear();
        try{
            if(response != null && response.size() > 0){
                for (int i = 0; i< response.size(); i++)
                {
                    // toString on a JSON string element keeps its quotes, so these are stripped
                    // out; a JSON value "Park Street" therefore ends up as Park Street.
                    mAreaList.add(response.get(i).toString().replaceAll("\"","").trim());
                }
                mAdapter = new AutoCompleteAreaAdapter(getActivity(),R.layout.auto_complete_area_layout,mAreaList);
                vEdtAutoCompleteArea.setThreshold(1);//will start working from first character
                vEdtAutoCompleteArea.setAdapter(mAdapter);//setting the adapter data into the AutoCompleteTextView
            }
            else {
                // A null or empty response leaves the list empty and attaches no adapter, so the
                // autocomplete offers no suggestions.
                showMessage("Please contact administrator for further details");
            }

        }catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    public void onMsoListResponse(MsoListResponse response) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // If the tapped item's icon is animatable, its animation is started before the action is
        // handled.
        Drawable drawable = menuItem.getIcon();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        switch (menuItem.getItemId()) {
            case R.id.menu_next:
                try {
                    // This is the same validation call as the submit button makes, with the same
                    // fields in the same order.
                    mPresenter.validateInformation(mEdtName.getText().toString().trim(),mEdtDOB.getText().toString().trim(),
                            mGender,mEdtAdd.getText().toString().trim(),vEdtAutoCompleteArea.getText().toString().trim(),
                            mEdtCity.getText().toString().trim(),mEdtState.getText().toString().trim(),mEdtPincode.getText().toString().trim(),mEdtPhoneNo.getText().toString().trim(),
                            mEdtEmail.getText().toString().trim(),mPresenter.getData().getDistributorRefId(),vEdtCin.getText().toString().trim());
                 }
                  catch (Exception ex){
                    ex.getMessage();
                    showMessage("Please contact administrator for further details");
                }
                break;
        }
        // The super result is returned even after menu_next has been handled here.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        try {
            // Hides the add action and shows next; if either item is missing from the menu, the
            // exception is swallowed and the rest is skipped.
            menu.findItem(R.id.action_add).setVisible(false);
            menu.findItem(R.id.menu_next).setVisible(true);
        }catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void onResponse(UploadDocResponse response) {

    }

    @Override
    public void onValidationFailure(String message) {
        // The message comes straight from the presenter's validation step.
        showMessage(message);
    }

    @Override
    public void onValidationStbSuccess(String mso, String msoId,
                                       String canId, String stbNo, String stbCharges,
                                       String installCharge, String ipAddress) {

    }

    @Override
    public void onValidationSuccess(String name, String dob, String gender, String address,
                                    String area, String city, String state,
                                    String pincode, String mobile, String email, String distributorRefId,
                                    String cin) {
        // Empty dob, address, cin and email become null before being forwarded. The distributor
        // ref id is not passed to ConnectionRequestFragment.
        if(isNetworkConnected())
        {
            // Assumes each value is non-null, since length() is called on it; the values come from
            // trimmed field text.
            dob = dob.length() == 0 ? null : dob;
            address = address.length() == 0 ? null : address;
            cin = cin.length() == 0 ? null : cin;
            email = email.length() == 0 ? null : email;
            getBaseActivity().addFragment(ConnectionRequestFragment.newInstance(name,dob,gender,address,area,city,state,pincode,mobile,email,cin));
        }
        else
        {
            // If connectivity is lost after validation, the error handler runs and no next screen
            // is opened.
            hideLoading();
            onNetworkError();
        }
    }

    @Override
    protected void setUp(View view) {
        // Shows the activity's bottom view every time the view is set up.
        getBaseActivity().setBottomViewVisibility(View.VISIBLE);

        mEdtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Next on the name field simulates a tap on the birth date field and
                // hides the keyboard instead of moving focus normally.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mEdtDOB.performClick();
                    mEdtDOB.requestFocus();
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });

        mRG_Gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Get the radio button that is currently checked
                int checkedRadioButtonId = group.getCheckedRadioButtonId();

                // The checked button is looked up in the activity by id, and its visible label
                // becomes the gender value that is submitted.
                RadioButton checkedRadioButton = getActivity().findViewById(checkedRadioButtonId);
                mGender = checkedRadioButton.getText().toString();
            }
        });

        vEdtAutoCompleteArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Log.d("Position",""+position);
                try {
                    // The chosen suggestion is cast to a List and its string form is stored; any
                    // exception leaves both fields at their previous values.
                    mSelectedArea = (List)adapterView.getItemAtPosition(position);
                    mSelectedCustomerArea = mSelectedArea.toString();
                }catch (Exception ex){
                    ex.getMessage();
                }
            }
        });

    }
}
