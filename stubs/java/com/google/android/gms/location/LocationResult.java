/*
 * Stand-in for Google Play services location (play-services-location is not available from Maven
 * Central); only the members this app calls. Location comes from android.location.LocationManager.
 * Written for this app.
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
