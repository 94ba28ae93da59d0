package com.cysator.paypakkaagent.view.fragment.Connection;

import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Provider;

public final class ConnectionPresenter_Factory<V extends ConnectionMVPView> implements Provider<ConnectionPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public ConnectionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ConnectionPresenter<V> get() {
    // Each call builds a new presenter; the component memoizes the one the fragments share.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ConnectionMVPView> ConnectionPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ConnectionPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends ConnectionMVPView> ConnectionPresenter<V> newInstance(DataManager dataManager) {
    return new ConnectionPresenter<V>(dataManager);
  }
}
