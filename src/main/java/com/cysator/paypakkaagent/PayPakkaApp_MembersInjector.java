/*
 * Sets the DataManager field on a given PayPakkaApp instance.
 */
package com.cysator.paypakkaagent;

import com.cysator.paypakkaagent.data.DataManager;

public final class PayPakkaApp_MembersInjector {
  public static void injectMDataManager(PayPakkaApp instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
