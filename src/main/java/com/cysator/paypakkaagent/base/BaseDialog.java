/*
 * Holds the binding handle a subclass passes in and releases it in onDestroy, before the
 * superclass runs.
 */
package com.cysator.paypakkaagent.base;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import butterknife.Unbinder;

/**
 * A dialog screen; subclasses bind their views and call setUp themselves.
 */
public abstract class BaseDialog extends DialogFragment {

    private Unbinder mUnBinder;

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void onDestroy() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
            // Cleared after unbinding, so a later onDestroy or a new handle never unbinds the old
            // one again.
            mUnBinder = null;
        }
        super.onDestroy();
    }

    protected abstract void setUp(View view);
}
