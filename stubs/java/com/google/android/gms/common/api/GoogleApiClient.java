/*
 * Stand-in for the Google Play services client API. play-services-base is served, but its client
 * hands every call to the Google Play services app on the device, which no machine here has, so
 * no answer would ever come back. Only the members this app calls. Written for this app.
 */
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The services here need no connection, so connect() has nothing to do.
 */
public class GoogleApiClient {
    private final Context context;
    private final List<Api<?>> apis;

    private GoogleApiClient(Context context, List<Api<?>> apis) {
        this.context = context;
        this.apis = apis;
    }

    public Context getContext() {
        return context;
    }

    public void connect() {
    }

    public static final class Builder {
        private final Context context;
        private final List<Api<?>> apis = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder addApi(Api<?> api) {
            apis.add(api);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, new ArrayList<>(apis));
        }
    }
}
