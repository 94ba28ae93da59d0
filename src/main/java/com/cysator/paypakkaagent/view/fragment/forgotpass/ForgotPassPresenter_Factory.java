package com.cysator.paypakkaagent.view.fragment.forgotpass;

import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Provider;

public final class ForgotPassPresenter_Factory<V extends ForgotPassMVPView> implements Provider<ForgotPassPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public ForgotPassPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgotPassPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ForgotPassMVPView> ForgotPassPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ForgotPassPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends ForgotPassMVPView> ForgotPassPresenter<V> newInstance(DataManager dataManager) {
    return new ForgotPassPresenter<>(dataManager);
  }
}
