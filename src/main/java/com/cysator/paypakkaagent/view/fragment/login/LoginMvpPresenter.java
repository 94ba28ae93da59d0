package com.cysator.paypakkaagent.view.fragment.login;

import com.cysator.paypakkaagent.base.MvpPresenter;
import com.cysator.paypakkaagent.models.login.LoginRequest;
import com.cysator.paypakkaagent.models.registerdevice.RegisterDeviceRequest;

public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {
    /**
     * On success the tokens, ids, names and permission flags are stored before the view hears of
     * it; on failure nothing is stored and the error reaches the view.
     */
    void callLoginApi(LoginRequest loginRequest);

    void callRegisterDeviceApi(RegisterDeviceRequest request);
}
