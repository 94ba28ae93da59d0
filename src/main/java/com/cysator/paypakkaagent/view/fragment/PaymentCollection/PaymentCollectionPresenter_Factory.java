package com.cysator.paypakkaagent.view.fragment.PaymentCollection;

import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Provider;

public final class PaymentCollectionPresenter_Factory<V extends PaymentCollectionMVPView>
    implements Provider<PaymentCollectionPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public PaymentCollectionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PaymentCollectionPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends PaymentCollectionMVPView> PaymentCollectionPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new PaymentCollectionPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends PaymentCollectionMVPView> PaymentCollectionPresenter<V> newInstance(
      DataManager dataManager) {
    return new PaymentCollectionPresenter<>(dataManager);
  }
}
