package com.cysator.paypakkaagent.view.fragment.forgotpass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.forgotpassword.ForgotPasswordRequest;
import com.cysator.paypakkaagent.models.forgotpassword.ForgotPasswordResponse;

import javax.inject.Inject;

/**
 * Asks the server to reset the password of an account id, then returns to the login form.
 */
public class ForgotPassFragment extends BaseFragment implements ForgotPassMVPView {

    @Inject
    ForgotPassMVPPresenter<ForgotPassMVPView> mPresenter;

    EditText mEdtAccountId;

    public static final String TAG = "Forgot Password";

    public static ForgotPassFragment newInstance() {
        ForgotPassFragment fragment = new ForgotPassFragment();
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
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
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
        mEdtAccountId = view.findViewById(R.id.edt_forgot_account_id);
        view.findViewById(R.id.btn_forgot_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        hideKeyboard();
        String accountId = mEdtAccountId.getText().toString().trim();
        if (accountId.isEmpty()) {
            showMessage(getString(R.string.str_enter_account_id));
        } else if (!isNetworkConnected()) {
            onNetworkError();
        } else if (mPresenter != null) {
            showLoading();
            mPresenter.callForgotPasswordApi(new ForgotPasswordRequest(accountId, mPresenter.getData().getPushToken()));
        }
    }

    @Override
    public void onForgotPasswordApiSuccess(ForgotPasswordResponse response) {
        hideLoading();
        // The message is shown first: once back, this fragment has no activity.
        showMessage(getString(R.string.str_forgot_password_sent));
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
