package com.cysator.paypakkaagent.view.fragment.changepassword;

import com.cysator.paypakkaagent.base.MvpPresenter;
import com.cysator.paypakkaagent.models.changepassword.ChangePasswordRequest;

public interface ChangePasswordMVPPresenter<V extends ChangePasswordMVPView> extends MvpPresenter<V> {
    void callChangePasswordApi(ChangePasswordRequest request);
}
