/*
 * Stand-in for Google Play services location (play-services-location is not available from Maven
 * Central); only the members this app calls. Location comes from android.location.LocationManager.
 * Written for this app.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
