/*
 * Assigns the given presenter straight to the fragment's package-visible mPresenter field, with no
 * checks.
 */
package com.cysator.paypakkaagent.view.fragment.TicketDetails;

public final class TicketDetailsFragment_MembersInjector {
    public static void injectMPresenter(TicketDetailsFragment instance, TicketDetailsMVPPresenter<TicketDetailsMVPView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
