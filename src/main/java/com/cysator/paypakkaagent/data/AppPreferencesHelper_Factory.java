/*
 * Gives Dagger AppPreferencesHelper instances built from two providers, a Context and the
 * preferences file name. create wraps the providers for the graph, and newInstance builds one
 * directly from plain values.
 */
package com.cysator.paypakkaagent.data;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new AppPreferencesHelper on every get(); the component wraps it to keep one.
 */
public final class AppPreferencesHelper_Factory implements Provider<AppPreferencesHelper> {
    private final Provider<Context> contextProvider;

    private final Provider<String> prefFileNameProvider;

    public AppPreferencesHelper_Factory(
            Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
        this.contextProvider = contextProvider;
        this.prefFileNameProvider = prefFileNameProvider;
    }

    @Override
    public AppPreferencesHelper get() {
        // Both providers are asked on every call, context first, before the constructor runs.
        return newInstance(contextProvider.get(), prefFileNameProvider.get());
    }

    public static AppPreferencesHelper_Factory create(
            Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
        return new AppPreferencesHelper_Factory(contextProvider, prefFileNameProvider);
    }

    public static AppPreferencesHelper newInstance(Context context, String prefFileName) {
        return new AppPreferencesHelper(context, prefFileName);
    }
}
