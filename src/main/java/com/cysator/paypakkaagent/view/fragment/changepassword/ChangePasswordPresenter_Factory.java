package com.cysator.paypakkaagent.view.fragment.changepassword;

import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory<V extends ChangePasswordMVPView> implements Provider<ChangePasswordPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public ChangePasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangePasswordPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ChangePasswordMVPView> ChangePasswordPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ChangePasswordPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends ChangePasswordMVPView> ChangePasswordPresenter<V> newInstance(DataManager dataManager) {
    return new ChangePasswordPresenter<>(dataManager);
  }
}
