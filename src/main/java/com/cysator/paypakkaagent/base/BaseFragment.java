/*
 * Forwards a screen's loading, messages, network checks and keyboard requests to the BaseActivity
 * it is attached to, and turns IBaseView error callbacks into messages. The host reference is set
 * in onAttach and cleared in onDetach, so while detached these calls do nothing, or return false
 * or null. setUp receives the view from onViewCreated, and a subclass hands over its binding
 * handle through setUnBinder for release in onDestroy.
 */
package com.cysator.paypakkaagent.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cysator.paypakkaagent.injection.component.ActivityComponent;
import com.cysator.paypakkaagent.injection.component.ApplicationComponent;

import butterknife.Unbinder;

/**
 * A screen hosted by a BaseActivity. Loading, messages and network checks go through the host;
 * setUp runs once the view exists.
 */
public abstract class BaseFragment extends Fragment implements IBaseView {

    /**
     * Null before onAttach, after onDetach, and when the host is not a BaseActivity; each method
     * that calls into the host checks it first.
     */
    private BaseActivity mActivity;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass call, so setUp gets the view only once the base class has
        // handled it.
        setUp(view);
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public ActivityComponent getActivityComponent() {
        // Null while detached, so a subclass injecting before onAttach gets no component to inject
        // from.
        return mActivity != null ? mActivity.getActivityComponent() : null;
    }

    public ApplicationComponent getApplicationComponent() {
        return mActivity != null ? mActivity.getApplicationComponent() : null;
    }

    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void onError(String message) {
        // Goes through showMessage, so while detached the message is dropped.
        showMessage(message);
    }

    /**
     * The server answered that the request repeats one already done; screens with totals reset
     * them.
     */
    @Override
    public void onHttpErrorDuplicate() {
        hideLoading();
    }

    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }

    public void onNetworkError() {
        if (mActivity != null) {
            mActivity.onNetworkError();
        }
    }

    public boolean isNetworkConnected() {
        // False while detached, so a caller that checks before a request treats a detached screen
        // as offline.
        return mActivity != null && mActivity.isNetworkConnected();
    }

    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void onDestroy() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
            // Cleared after unbinding, so the handle is released only once.
            mUnBinder = null;
        }
        super.onDestroy();
    }

    protected abstract String getTitle();

    protected abstract void setUp(View view);
}
