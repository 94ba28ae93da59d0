package com.cysator.paypakkaagent.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.cysator.paypakkaagent.PayPakkaApp;

import java.text.DateFormat;
import java.util.Date;

/**
 * Wraps fused location updates and passes each fix to OnLocationListener.
 */
public class LocationUtils {

    /**
     * Provides the entry point to Google Play services.
     */
    public FusedLocationProviderClient mFusedLocationClient;

    public Boolean mRequestingLocationUpdates;

    /**
     * Stores the types of location services the client is interested in using.
     */
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;

    private OnLocationListener mCallback = null;


    public Location mCurrentLocation;
    public String mLastUpdateTime;

    /**
     * Order matters: createLocationRequest must run before buildLocationSettingsRequest, which
     * reads mLocationRequest.
     */
    public LocationUtils(Context context, OnLocationListener callback) {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        SettingsClient mSettingsClient = LocationServices.getSettingsClient(context);
        mCallback = callback;
        // Kick off the process of building the LocationCallback, LocationRequest, and
        // LocationSettingsRequest objects.
        createLocationRequest();
        createLocationCallback();
        buildLocationSettingsRequest();
    }

    /**
     * Uses a {@link LocationSettingsRequest.Builder} to build
     * a {@link LocationSettingsRequest} from the current location request.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest mLocationSettingsRequest = builder.build();
    }

    /**
     * Creates a callback for receiving location events.
     */
    private void createLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                float accuracy = locationResult.getLastLocation().getAccuracy();
                try {
                    // Stores the newest fix and its wall-clock time before notifying, so the
                    // public fields match what the listener receives.
                    mCurrentLocation = locationResult.getLastLocation();
                    mLastUpdateTime = DateFormat.getTimeInstance().format(new Date());
                    if (mCallback != null)
                        mCallback.onLocation(mCurrentLocation);
                } catch (Exception ex) {
                    String message = ex.getMessage();
                }
            }
        };
    }

    /**
     * Sets up the location request with no update interval and high accuracy priority.
     */
    public void createLocationRequest() {
        mLocationRequest = LocationRequest.create();

        /**
         * Sets the desired interval for active location updates. This interval is
         * inexact. You may not receive updates at all if no location sources are available, or
         * you may receive them slower than requested. You may also receive updates faster than
         * requested if other applications are requesting location at a faster interval.
         */
        mLocationRequest.setInterval(0);

        /**
         * Sets the fastest rate for active location updates. This interval is exact, and your
         * application will never receive updates faster than this value.
         */
        mLocationRequest.setFastestInterval(0);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    public void startLocationUpdates(Context context) {
        // For the fine location permission.
        int permissionState = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION);

        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            // For the coarse location permission.
            permissionState = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // Without either permission no update is requested and the GPS flag is left as it is.
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (mFusedLocationClient != null) {
            // Callbacks are delivered on the calling thread's looper, so this should be called
            // from a thread that has one, such as the main thread.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                    mLocationCallback, Looper.myLooper());
        }

        // Set after the request is issued.
        PayPakkaApp.getComponent().getDataManager().setGpsEnabled(true);
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    public void stopLocationUpdates(Activity activity) {
        // The completion listener is bound to the activity and is dropped if the activity stops
        // first; the GPS flag is then left set.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        mRequestingLocationUpdates = false;
                        PayPakkaApp.getComponent().getDataManager().setGpsEnabled(false);
                    }
                });
    }

    public interface OnLocationListener {
        void onLocation(Location location);
    }
}
