package com.cysator.paypakkaagent.view.fragment.forgotpass;

import com.cysator.paypakkaagent.base.MvpPresenter;
import com.cysator.paypakkaagent.models.forgotpassword.ForgotPasswordRequest;

public interface ForgotPassMVPPresenter<V extends ForgotPassMVPView> extends MvpPresenter<V> {
    void callForgotPasswordApi(ForgotPasswordRequest request);
}
