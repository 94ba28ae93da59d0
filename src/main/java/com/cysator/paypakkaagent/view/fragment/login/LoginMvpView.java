package com.cysator.paypakkaagent.view.fragment.login;

import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.models.login.LoginResponse;

public interface LoginMvpView extends IBaseView {
    /**
     * Called on the main thread once the session has been stored.
     */
    void onLoginApiSuccess(LoginResponse response);

    /**
     * Called when the device registration has finished, whether or not the server accepted it.
     */
    void onRegisterDeviceApiDone();
}
