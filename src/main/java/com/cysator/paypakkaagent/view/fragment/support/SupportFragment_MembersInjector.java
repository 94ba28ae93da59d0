/*
 * Assigns the presenter that onCreateView attaches this fragment to as its view.
 */
package com.cysator.paypakkaagent.view.fragment.support;

public final class SupportFragment_MembersInjector {

    public static void injectMPresenter(SupportFragment instance, SupportMVPPresenter<SupportMVPView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
