package com.cysator.paypakkaagent.view.fragment.profile;

public final class ProfileFragment_MembersInjector {

  public static void injectMPresenter(ProfileFragment instance,
      ProfileMVPPresenter<ProfileMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
