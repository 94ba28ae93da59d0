package com.cysator.paypakkaagent.view.fragment.forgotpass;

import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.models.forgotpassword.ForgotPasswordResponse;

public interface ForgotPassMVPView extends IBaseView {
    void onForgotPasswordApiSuccess(ForgotPasswordResponse response);
}
