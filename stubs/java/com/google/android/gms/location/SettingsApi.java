/*
 * Stand-in for Google Play services location (play-services-location is not available from Maven
 * Central); only the members this app calls. Location comes from android.location.LocationManager.
 * Written for this app.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface SettingsApi {
    PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request);
}
