/*
 * Sets the presenter on a ConnectionFragment's package-visible field from outside the class.
 */
package com.cysator.paypakkaagent.view.fragment.Connection;

public final class ConnectionFragment_MembersInjector {
  public static void injectMPresenter(ConnectionFragment instance,
      ConnectionMVPPresenter<ConnectionMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
