/*
 * Stand-in for the Google Play services client API (play-services-base is not available from
 * Maven Central); only the members this app calls. Written for this app.
 */
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {
    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
