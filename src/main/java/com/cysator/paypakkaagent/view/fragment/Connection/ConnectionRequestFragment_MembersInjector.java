package com.cysator.paypakkaagent.view.fragment.Connection;

/**
 * Assigns the field directly, so mPresenter must not become private.
 */
public final class ConnectionRequestFragment_MembersInjector {
  public static void injectMPresenter(ConnectionRequestFragment instance,
      ConnectionMVPPresenter<ConnectionMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
