package com.cysator.paypakkaagent.view.fragment.changepassword;

public final class ChangePasswordFragment_MembersInjector {

  public static void injectMPresenter(ChangePasswordFragment instance,
      ChangePasswordMVPPresenter<ChangePasswordMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
