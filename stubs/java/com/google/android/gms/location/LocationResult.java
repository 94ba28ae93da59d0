/*
 * Stand-in for Google Play services location. play-services-location is served, but its client
 * hands every call to the Google Play services app on the device, which no machine here has, so no
 * fix or settings answer would ever come back. Only the members this app calls. Location comes
 * from android.location.LocationManager. Written for this app.
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations == null ? new ArrayList<>() : new ArrayList<>(locations));
    }

    public List<Location> getLocations() {
        return locations;
    }

    /**
     * The newest fix, or null when there is none.
     */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
