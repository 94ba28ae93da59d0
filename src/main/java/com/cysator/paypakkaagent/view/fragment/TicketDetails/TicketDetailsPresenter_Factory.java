package com.cysator.paypakkaagent.view.fragment.TicketDetails;

import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Provider;

public final class TicketDetailsPresenter_Factory<V extends TicketDetailsMVPView> implements Provider<TicketDetailsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public TicketDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TicketDetailsPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends TicketDetailsMVPView> TicketDetailsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new TicketDetailsPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends TicketDetailsMVPView> TicketDetailsPresenter<V> newInstance(DataManager dataManager) {
    return new TicketDetailsPresenter<>(dataManager);
  }
}
