/*
 * Writes the given presenter straight into the fragment's package-visible, @Inject-marked
 * mPresenter field.
 */
package com.cysator.paypakkaagent.view.fragment.PaymentCollection;

public final class TotalPlanSelectionFragment_MembersInjector {

    public static void injectMPresenter(TotalPlanSelectionFragment instance, PaymentCollectionMVPPresenter<PaymentCollectionMVPView> presenter) {
        instance.mPresenter = presenter;
    }
}
