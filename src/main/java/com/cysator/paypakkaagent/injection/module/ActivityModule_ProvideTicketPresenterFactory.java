/*
 * Supplies the ticket-list presenter as a TicketListMVPPresenter. get() takes a
 * TicketListPresenter from the upstream provider and hands it to provideTicketPresenter, which
 * calls the module's method. It then returns that same presenter once it is known to be non-null.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.view.fragment.tickelist.TicketListMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.tickelist.TicketListMVPView;
import com.cysator.paypakkaagent.view.fragment.tickelist.TicketListPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTicketPresenterFactory
    implements Provider<TicketListMVPPresenter<TicketListMVPView>> {
  private final ActivityModule module;

  private final Provider<TicketListPresenter<TicketListMVPView>> presenterProvider;

  public ActivityModule_ProvideTicketPresenterFactory(
      ActivityModule module, Provider<TicketListPresenter<TicketListMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TicketListMVPPresenter<TicketListMVPView> get() {
    return provideTicketPresenter(module, presenterProvider.get());
  }

  public static TicketListMVPPresenter<TicketListMVPView> provideTicketPresenter(
      ActivityModule module, TicketListPresenter<TicketListMVPView> presenter) {
    // Only the call's effect matters here; its result is not kept, and the argument is returned.
    module.provideTicketPresenter(presenter);
    return Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, with no checks on module or presenterProvider.
   */
  public static ActivityModule_ProvideTicketPresenterFactory create(
      ActivityModule module, Provider<TicketListPresenter<TicketListMVPView>> presenterProvider) {
    return new ActivityModule_ProvideTicketPresenterFactory(module, presenterProvider);
  }
}
