package com.cysator.paypakkaagent.view.fragment.bluetoothFragment;

import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Provider;

public final class BlueToothPresenter_Factory<V> implements Provider<BlueToothPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public BlueToothPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BlueToothPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V> BlueToothPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider) {
    return new BlueToothPresenter_Factory<>(dataManagerProvider);
  }

  public static <V> BlueToothPresenter<V> newInstance(DataManager dataManager) {
    return new BlueToothPresenter<>(dataManager);
  }
}
