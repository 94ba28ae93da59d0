package com.cysator.paypakkaagent.view.fragment.profile;

import com.cysator.paypakkaagent.base.MvpPresenter;

public interface ProfileMVPPresenter<V extends ProfileMVPView> extends MvpPresenter<V> {
    void callProfileApi(String empRefId);

    void callLogoutApi();
}
