package com.cysator.paypakkaagent.view.fragment.tickelist;

import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Provider;

public final class TicketListPresenter_Factory<V extends TicketListMVPView> implements Provider<TicketListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public TicketListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TicketListPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends TicketListMVPView> TicketListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new TicketListPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends TicketListMVPView> TicketListPresenter<V> newInstance(DataManager dataManager) {
    return new TicketListPresenter<>(dataManager);
  }
}
