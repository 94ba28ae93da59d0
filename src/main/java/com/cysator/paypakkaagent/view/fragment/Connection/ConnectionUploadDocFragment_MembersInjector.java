/*
 * Sets the fragment's mPresenter field directly, so that field must not be private.
 */
package com.cysator.paypakkaagent.view.fragment.Connection;

public final class ConnectionUploadDocFragment_MembersInjector {

    public static void injectMPresenter(ConnectionUploadDocFragment instance,
            ConnectionMVPPresenter<ConnectionMVPView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
