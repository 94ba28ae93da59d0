package com.cysator.paypakkaagent.view.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.login.LoginRequest;
import com.cysator.paypakkaagent.models.login.LoginResponse;
import com.cysator.paypakkaagent.models.registerdevice.RegisterDeviceRequest;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.view.activity.DashboardActivity;
import com.cysator.paypakkaagent.view.fragment.forgotpass.ForgotPassFragment;

import javax.inject.Inject;

/**
 * Sign-in form. A successful sign-in registers the device and replaces the login screen with the
 * dashboard.
 */
public class LoginFragment extends BaseFragment implements LoginMvpView {

    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;

    EditText mEdtAccountId;
    EditText mEdtPassword;

    /**
     * Also the fragment's tag and back-stack name, so it is set before the first attach.
     */
    public static final String TAG = "Login";

    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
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
        View view = inflater.inflate(R.layout.fragment_login, container, false);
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
        mEdtAccountId = view.findViewById(R.id.edt_account_id);
        mEdtPassword = view.findViewById(R.id.edt_password);
        view.findViewById(R.id.btn_login).setOnClickListener(v -> login());
        view.findViewById(R.id.txt_forgot_password).setOnClickListener(v -> {
            hideKeyboard();
            getBaseActivity().addFragment(ForgotPassFragment.newInstance());
        });
    }

    private void login() {
        hideKeyboard();
        String accountId = mEdtAccountId.getText().toString().trim();
        String password = mEdtPassword.getText().toString();
        if (accountId.isEmpty()) {
            showMessage(getString(R.string.str_enter_account_id));
        } else if (password.isEmpty()) {
            showMessage(getString(R.string.str_enter_password));
        } else if (!isNetworkConnected()) {
            onNetworkError();
        } else if (mPresenter != null) {
            showLoading();
            // The push token is fetched asynchronously by LoginActivity, so it is read now and may
            // still be empty.
            mPresenter.callLoginApi(new LoginRequest(accountId, password, mPresenter.getData().getPushToken()));
        }
    }

    @Override
    public void onLoginApiSuccess(LoginResponse response) {
        mPresenter.callRegisterDeviceApi(new RegisterDeviceRequest(CommonUtils.gettingOsVersionOfMyPhone(),
                CommonUtils.generatingAndroidId(), mPresenter.getData().getPushToken()));
    }

    @Override
    public void onRegisterDeviceApiDone() {
        hideLoading();
        startActivity(new Intent(getBaseActivity(), DashboardActivity.class));
        getBaseActivity().finish();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }
}
