/*
 * Exposes app-wide dependencies: injects PayPakkaApp and returns the shared DataManager.
 */
package com.cysator.paypakkaagent.injection.component;

import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.data.DataManager;

public interface ApplicationComponent {

    void inject(PayPakkaApp mApp);

    DataManager getDataManager();
}
