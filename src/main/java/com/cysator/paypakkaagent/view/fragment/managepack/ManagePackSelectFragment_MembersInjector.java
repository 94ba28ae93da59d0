package com.cysator.paypakkaagent.view.fragment.managepack;

public final class ManagePackSelectFragment_MembersInjector {

  public static void injectMPresenter(ManagePackSelectFragment instance,
      ManagePackMVPPresenter<ManagePackMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
