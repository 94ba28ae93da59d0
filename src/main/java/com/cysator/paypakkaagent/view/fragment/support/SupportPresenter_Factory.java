package com.cysator.paypakkaagent.view.fragment.support;

import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Provider;

public final class SupportPresenter_Factory<V extends SupportMVPView> implements Provider<SupportPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public SupportPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SupportPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends SupportMVPView> SupportPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new SupportPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends SupportMVPView> SupportPresenter<V> newInstance(DataManager dataManager) {
    return new SupportPresenter<>(dataManager);
  }
}
