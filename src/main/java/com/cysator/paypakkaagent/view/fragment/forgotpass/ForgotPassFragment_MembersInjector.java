package com.cysator.paypakkaagent.view.fragment.forgotpass;

public final class ForgotPassFragment_MembersInjector {

  public static void injectMPresenter(ForgotPassFragment instance,
      ForgotPassMVPPresenter<ForgotPassMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
