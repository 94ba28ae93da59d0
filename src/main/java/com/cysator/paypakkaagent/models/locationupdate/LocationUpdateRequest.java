/*
 * Sends a position as latitude and longitude strings, so numeric coordinates must be turned into
 * text before construction and go out as JSON strings, not numbers.
 */
package com.cysator.paypakkaagent.models.locationupdate;

import com.google.gson.annotations.SerializedName;

public class LocationUpdateRequest {

    @SerializedName("latitude")
    private String mLatitude;

    @SerializedName("longitude")
    private String mLongitude;

    public LocationUpdateRequest(String latitude, String longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }
}
