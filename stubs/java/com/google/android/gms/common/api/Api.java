/*
 * Stand-in for the Google Play services client API (play-services-base is not available from
 * Maven Central); only the members this app calls. Written for this app.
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
