/*
 * Supplies the ticket-details presenter under its MVP interface type. The module and an upstream
 * provider of TicketDetailsPresenter are fixed at construction. get() pulls one presenter from
 * that provider and passes it to provideTicketDetailPresenter, which calls the module's method and
 * returns the same presenter after a null check.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsMVPView;
import com.cysator.paypakkaagent.view.fragment.TicketDetails.TicketDetailsPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTicketDetailPresenterFactory
    implements Provider<TicketDetailsMVPPresenter<TicketDetailsMVPView>> {
  private final ActivityModule module;

  /**
   * Asked once on every get(); this class stores no presenter, so scoping or reuse rests with this
   * provider.
   */
  private final Provider<TicketDetailsPresenter<TicketDetailsMVPView>> presenterProvider;

  public ActivityModule_ProvideTicketDetailPresenterFactory(
      ActivityModule module,
      Provider<TicketDetailsPresenter<TicketDetailsMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TicketDetailsMVPPresenter<TicketDetailsMVPView> get() {
    return provideTicketDetailPresenter(module, presenterProvider.get());
  }

  public static TicketDetailsMVPPresenter<TicketDetailsMVPView> provideTicketDetailPresenter(
      ActivityModule module, TicketDetailsPresenter<TicketDetailsMVPView> presenter) {
    module.provideTicketDetailPresenter(presenter);
    // Null input throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideTicketDetailPresenterFactory create(
      ActivityModule module,
      Provider<TicketDetailsPresenter<TicketDetailsMVPView>> presenterProvider) {
    return new ActivityModule_ProvideTicketDetailPresenterFactory(module, presenterProvider);
  }
}
