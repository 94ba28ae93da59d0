/*
 * Dialog with new-password and confirm-password fields and a change button whose clicks reach
 * buttonClick. setUp does nothing, so no view work happens after binding.
 */
package com.cysator.paypakkaagent.view.fragment.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseDialog;

public class EmployeePasswordDialog extends BaseDialog {

    @BindView(R.id.editNewPassword)
    AppCompatEditText vEditNewPassword;

    @BindView(R.id.editConfirmPassword)
    AppCompatEditText vEditConfirmPassword;


    @OnClick({R.id.btn_change_Pa})
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change_Pa:

                break;
        }

    }
    public EmployeePasswordDialog() {
    }

    @Override
    protected void setUp(View view) {

    }
}
