package com.cysator.paypakkaagent.view.fragment.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseFragment;
import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.models.profile.ProfileResponse;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.view.activity.LoginActivity;
import com.cysator.paypakkaagent.view.fragment.changepassword.ChangePasswordFragment;

import javax.inject.Inject;

/**
 * The signed-in employee's details, with the way to change the password and to sign out.
 */
public class ProfileFragment extends BaseFragment implements ProfileMVPView {

    @Inject
    ProfileMVPPresenter<ProfileMVPView> mPresenter;

    TextView mTxtName;
    TextView mTxtAccountId;
    TextView mTxtMobile;
    TextView mTxtEmail;

    /**
     * The toolbar title, also shown by the dashboard when the profile tab is tapped.
     */
    public static final String TAG = "Profile";

    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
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
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            mPresenter.onAttach(this);
        }
        if (mPresenter != null) {
            if (isNetworkConnected()) {
                showLoading();
                mPresenter.callProfileApi(mPresenter.getData().getEmpRefId());
            } else {
                onNetworkError();
            }
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // Runs each time the view is made, also on coming back to this screen.
        if (getBaseActivity().getmTxtTitle() != null) {
            getBaseActivity().getmTxtTitle().setText(TAG);
        }
        getBaseActivity().setBottomViewVisibility(View.VISIBLE);
        mTxtName = view.findViewById(R.id.txt_profile_name);
        mTxtAccountId = view.findViewById(R.id.txt_profile_account_id);
        mTxtMobile = view.findViewById(R.id.txt_profile_mobile);
        mTxtEmail = view.findViewById(R.id.txt_profile_email);
        view.findViewById(R.id.btn_change_password).setOnClickListener(v ->
                getBaseActivity().addFragment(ChangePasswordFragment.newInstance()));
        view.findViewById(R.id.btn_logout).setOnClickListener(v -> {
            if (mPresenter != null) {
                showLoading();
                mPresenter.callLogoutApi();
            }
        });
    }

    @Override
    public void onProfileApiSuccess(ProfileResponse response) {
        hideLoading();
        mTxtName.setText(response.getName());
        mTxtAccountId.setText(response.getAccountId());
        mTxtMobile.setText(response.getMobileNo());
        mTxtEmail.setText(response.getEmailId());
    }

    @Override
    public void onLogoutApiDone() {
        hideLoading();
        CommonUtils.clearAllPreferenceData();
        Intent intent = new Intent(getBaseActivity(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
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
