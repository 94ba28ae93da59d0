/*
 * Stand-in for the Google Play services client API. play-services-base is served, but its client
 * hands every call to the Google Play services app on the device, which no machine here has, so
 * no answer would ever come back. Only the members this app calls. Written for this app.
 */
package com.google.android.gms.common.api;

/**
 * Names a service a GoogleApiClient is built for.
 */
public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }
}
