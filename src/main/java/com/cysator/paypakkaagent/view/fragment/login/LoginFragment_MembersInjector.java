package com.cysator.paypakkaagent.view.fragment.login;

public final class LoginFragment_MembersInjector {

  public static void injectMPresenter(LoginFragment instance,
      LoginMvpPresenter<LoginMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
