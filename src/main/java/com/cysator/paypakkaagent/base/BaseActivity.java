package com.cysator.paypakkaagent.base;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.injection.component.ApplicationComponent;
import com.cysator.paypakkaagent.injection.component.DaggerActivityComponent;
import com.cysator.paypakkaagent.injection.module.ActivityModule;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.utils.NetworkUtils;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Host of the fragment screens: toolbar, loading dialog, fragment stack, location permission and
 * settings checks, and the activity component the fragments inject from.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final int REQUEST_LOCATION_PERMISSION = 99;

    /**
     * The same code CollectionTabFragment uses for its own location settings dialog.
     */
    public static final int REQUEST_CHECK_SETTINGS = 100;

    private ActivityComponent mActivityComponent;
    private ProgressDialog mProgressDialog;
    private RxPermissions mRxPermissions;
    private Toast mToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build();
    }

    /**
     * The layout's toolbar, when it has one, becomes the action bar; its own title view
     * (toolbarTitle) carries the screen title, so the action bar's title is off.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public ApplicationComponent getApplicationComponent() {
        return ((PayPakkaApp) getApplication()).getApplicationComponent();
    }

    public void addFragment(BaseFragment fragment) {
        new AddFragmentHandler(getSupportFragmentManager()).addFragment(fragment);
    }

    public Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    public TextView getmTxtTitle() {
        return findViewById(R.id.toolbarTitle);
    }

    public void hideToolBarTitle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public void setBottomViewVisibility(int visibility) {
        View bottomView = findViewById(R.id.bottom_navigation);
        if (bottomView != null) {
            bottomView.setVisibility(visibility);
        }
    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this);
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * A new message replaces the one still showing, so a fragment and its activity reporting the
     * same failure show it once.
     */
    public void showMessage(String message) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void onNetworkError() {
        showMessage("Please check your internet connection");
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            hideKeyboard(view);
        }
    }

    /**
     * Called when the search box closes: the keyboard it opened goes away.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public RxPermissions getRxPermissions() {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        return mRxPermissions;
    }

    /**
     * True when either location permission is held.
     */
    public boolean checkPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
    }

    public boolean isGPSEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Asks for high-accuracy location; when the settings do not allow it, the user is sent to
     * the screen that turns it on.
     */
    public void displayLocationSettingsRequest(Activity activity) {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())
                .addOnFailureListener(activity, e -> {
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException ex) {
                            ex.getMessage();
                        }
                    }
                });
    }

    /**
     * After the document upload (or its skip), leaves the connection request and upload screens
     * and returns to the screen that opened the request form.
     */
    public void runBackRequest() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        if (count > 2) {
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(count - 2).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            onBackPressed();
        }
    }

    /**
     * Every screen goes on the back stack, so back on the first one leaves the activity instead
     * of showing an empty container.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
