package com.cysator.paypakkaagent.view.fragment.login;

import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Provider;

public final class LoginPresenter_Factory<V extends LoginMvpView> implements Provider<LoginPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends LoginMvpView> LoginPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new LoginPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends LoginMvpView> LoginPresenter<V> newInstance(DataManager dataManager) {
    return new LoginPresenter<>(dataManager);
  }
}
