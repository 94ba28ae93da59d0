/*
 * Assigns a presenter to a ticket tab fragment's mPresenter field, so an injector can supply that
 * dependency from outside the fragment.
 */
package com.cysator.paypakkaagent.view.fragment.tickettab;

import com.cysator.paypakkaagent.view.fragment.tickelist.TicketListMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.tickelist.TicketListMVPView;

public final class TicketTabFragment_MembersInjector {
    public static void injectMPresenter(TicketTabFragment instance, TicketListMVPPresenter<TicketListMVPView> mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
