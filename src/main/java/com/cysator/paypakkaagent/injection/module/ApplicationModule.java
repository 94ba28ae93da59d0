/*
 * Holds the Application and supplies app-wide values from it. These are the Application itself as
 * a Context, a fixed preference name, and the concrete preferences helper and data manager under
 * their interface types.
 */
package com.cysator.paypakkaagent.injection.module;

import android.app.Application;
import android.content.Context;

import com.cysator.paypakkaagent.data.AppDataManager;
import com.cysator.paypakkaagent.data.AppPreferencesHelper;
import com.cysator.paypakkaagent.data.DataManager;
import com.cysator.paypakkaagent.data.PreferencesHelper;

public class ApplicationModule {

    protected final Application mApplication;

    public ApplicationModule(Application mApplication) {
        this.mApplication = mApplication;
    }

    Context provideContext() {
        return mApplication;
    }

    /**
     * Returns one fixed literal on every call, never null.
     */
    String providePreferenceName() {
        return "CABLE_PAY_PREF_COLLECTION_AGENT";
    }

    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }
}
