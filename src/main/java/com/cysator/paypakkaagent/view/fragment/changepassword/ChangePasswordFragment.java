package com.cysator.paypakkaagent.view.fragment.changepassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.changepassword.ChangePasswordRequest;
import com.cysator.paypakkaagent.models.changepassword.ChangePasswordResponse;

import javax.inject.Inject;

/**
 * Old, new and confirmed password; opened from the profile and returns to it when done.
 */
public class ChangePasswordFragment extends BaseFragment implements ChangePasswordMVPView {

    @Inject
    ChangePasswordMVPPresenter<ChangePasswordMVPView> mPresenter;

    EditText mEdtOldPassword;
    EditText mEdtNewPassword;
    EditText mEdtConfirmPassword;

    public static final String TAG = "Change Password";

    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // Runs each time the view is made, also on coming back to this screen.
        if (getBaseActivity().getmTxtTitle() != null) {
            getBaseActivity().getmTxtTitle().setText(TAG);
        }
        getBaseActivity().setBottomViewVisibility(View.GONE);
        mEdtOldPassword = view.findViewById(R.id.edt_old_password);
        mEdtNewPassword = view.findViewById(R.id.edt_new_password);
        mEdtConfirmPassword = view.findViewById(R.id.edt_confirm_password);
        view.findViewById(R.id.btn_change_password_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        hideKeyboard();
        String oldPassword = mEdtOldPassword.getText().toString();
        String newPassword = mEdtNewPassword.getText().toString();
        String confirmPassword = mEdtConfirmPassword.getText().toString();
        if (oldPassword.isEmpty()) {
            showMessage(getString(R.string.str_enter_old_password));
        } else if (newPassword.isEmpty()) {
            showMessage(getString(R.string.str_enter_new_password));
        } else if (!newPassword.equals(confirmPassword)) {
            showMessage(getString(R.string.str_password_mismatch));
        } else if (!isNetworkConnected()) {
            onNetworkError();
        } else if (mPresenter != null) {
            showLoading();
            mPresenter.callChangePasswordApi(new ChangePasswordRequest(oldPassword, newPassword));
        }
    }

    @Override
    public void onChangePasswordApiSuccess(ChangePasswordResponse response) {
        hideLoading();
        // The message is shown first: once back, this fragment has no activity.
        showMessage(getString(R.string.str_password_changed));
        getBaseActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }
}
