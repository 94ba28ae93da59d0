/*
 * Stand-in for Google Play services location. play-services-location is served, but its client
 * hands every call to the Google Play services app on the device, which no machine here has, so no
 * fix or settings answer would ever come back. Only the members this app calls. Location comes
 * from android.location.LocationManager. Written for this app.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
