/*
 * Stand-in for the Google Play services client API. play-services-base is served, but its client
 * hands every call to the Google Play services app on the device, which no machine here has, so
 * no answer would ever come back. Only the members this app calls. Written for this app.
 */
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {
    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
