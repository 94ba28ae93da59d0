/*
 * Sets the fragment's presenter field directly, which needs that field to be non-private.
 */
package com.cysator.paypakkaagent.view.fragment.offlinePayment;

public final class OfflineFragment_MembersInjector {
  public static void injectMPresenter(OfflineFragment instance, OfflinePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
