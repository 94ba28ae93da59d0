/*
 * Builds AppDataManager instances for the javax.inject Provider contract. get() pulls a Context
 * and a PreferencesHelper from the stored providers and constructs a fresh manager on every call,
 * keeping no instance of its own. newInstance() does the same from values passed in directly.
 * Whether two managers share one helper depends only on what the helper provider returns.
 */
package com.cysator.paypakkaagent.data;

import android.content.Context;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Provider<AppDataManager> {
    private final Provider<Context> contextProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public AppDataManager_Factory(
            Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        this.contextProvider = contextProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public AppDataManager get() {
        return new AppDataManager(contextProvider.get(), preferencesHelperProvider.get());
    }

    public static AppDataManager_Factory create(
            Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        return new AppDataManager_Factory(contextProvider, preferencesHelperProvider);
    }

    /** Proxies {@link AppDataManager#AppDataManager(Context, PreferencesHelper)}. */
    public static AppDataManager newInstance(
            Context context, PreferencesHelper preferencesHelper) {
        return new AppDataManager(context, preferencesHelper);
    }
}
