/*
 * Stand-in for Google Play services location. play-services-location is served, but its client
 * hands every call to the Google Play services app on the device, which no machine here has, so no
 * fix or settings answer would ever come back. Only the members this app calls. Location comes
 * from android.location.LocationManager. Written for this app.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;

public final class LocationServices {

    public static final Api<Void> API = new Api<>("LocationServices.API");

    /**
     * The older client-based settings check; the result reaches its callback on the main thread.
     */
    public static final SettingsApi SettingsApi = (client, request) -> {
        final LocationSettingsResult result = new LocationSettingsResult(SettingsClient.check(client.getContext(), request));
        return new PendingResult<LocationSettingsResult>() {
            @Override
            public void setResultCallback(ResultCallback<? super LocationSettingsResult> callback) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
            }
        };
    };

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
