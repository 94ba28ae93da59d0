package com.cysator.paypakkaagent.view.fragment.changepassword;

import com.cysator.paypakkaagent.base.IBaseView;
import com.cysator.paypakkaagent.models.changepassword.ChangePasswordResponse;

public interface ChangePasswordMVPView extends IBaseView {
    void onChangePasswordApiSuccess(ChangePasswordResponse response);
}
