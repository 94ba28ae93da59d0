package com.cysator.paypakkaagent.view.fragment.managepack;

public final class PrepaidPaymentFragment_MembersInjector {

  public static void injectMPresenter(PrepaidPaymentFragment instance,
      ManagePackMVPPresenter<ManagePackMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
