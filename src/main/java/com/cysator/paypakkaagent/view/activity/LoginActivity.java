/*
 * Shows the login screen: on create it checks connectivity, asks for a push token when online and
 * none is stored, reports a network error when offline, and adds the LoginFragment in every case.
 */
package com.cysator.paypakkaagent.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.R;
import com.cysator.paypakkaagent.base.BaseActivity;
import com.cysator.paypakkaagent.utils.CommonUtils;
import com.cysator.paypakkaagent.view.fragment.login.LoginFragment;

public class LoginActivity extends BaseActivity {

    static {
        // Runs once when the class loads, so vector drawables can be used from resources on older
        // platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        boolean networkConnected= isNetworkConnected();
        hideLoading();
        if(networkConnected){
            //Get the push token.
            if (PayPakkaApp.getComponent().getDataManager().getPushToken().isEmpty()){
                CommonUtils.gettingPushToken();
            }
        } else {
            onNetworkError();
        }
        // Added whether or not the network check passed.
        addFragment(LoginFragment.newInstance());

    }

}
