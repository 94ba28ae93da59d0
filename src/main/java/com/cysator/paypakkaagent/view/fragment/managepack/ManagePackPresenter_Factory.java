package com.cysator.paypakkaagent.view.fragment.managepack;

import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Provider;

public final class ManagePackPresenter_Factory<V extends ManagePackMVPView>
    implements Provider<ManagePackPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public ManagePackPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ManagePackPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ManagePackMVPView> ManagePackPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ManagePackPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends ManagePackMVPView> ManagePackPresenter<V> newInstance(
      DataManager dataManager) {
    return new ManagePackPresenter<>(dataManager);
  }
}
