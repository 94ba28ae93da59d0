/*
 * Provider that builds a new PostpaidCollectionPresenter on each get call, taking a DataManager
 * from the held provider every time.
 */
package com.cysator.paypakkaagent.view.fragment.collectionpostpaid;

import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Provider;

public final class PostpaidCollectionPresenter_Factory<V> implements Provider<PostpaidCollectionPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public PostpaidCollectionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PostpaidCollectionPresenter<V> get() {
    // Nothing is cached here, so two get calls return two distinct presenters, each with whatever
    // DataManager the provider returns at that moment.
    return newInstance(dataManagerProvider.get());
  }

  public static <V> PostpaidCollectionPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider) {
    return new PostpaidCollectionPresenter_Factory<>(dataManagerProvider);
  }

  /**
   * Static path that builds the presenter from a DataManager already in hand.
   */
  public static <V> PostpaidCollectionPresenter<V> newInstance(DataManager dataManager) {
    return new PostpaidCollectionPresenter<>(dataManager);
  }
}
