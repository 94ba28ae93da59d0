/*
 * Writes the given presenter directly into the fragment's non-private mPresenter field, for an
 * injector to call.
 */
package com.cysator.paypakkaagent.view.fragment.PaymentCollection;

public final class PaymentCollectionFragment_MembersInjector {
  public static void injectMPresenter(
      PaymentCollectionFragment instance,
      PaymentCollectionMVPPresenter<PaymentCollectionMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
