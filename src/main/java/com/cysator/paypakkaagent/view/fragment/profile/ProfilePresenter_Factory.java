package com.cysator.paypakkaagent.view.fragment.profile;

import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Provider;

public final class ProfilePresenter_Factory<V extends ProfileMVPView> implements Provider<ProfilePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public ProfilePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ProfileMVPView> ProfilePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ProfilePresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends ProfileMVPView> ProfilePresenter<V> newInstance(DataManager dataManager) {
    return new ProfilePresenter<>(dataManager);
  }
}
