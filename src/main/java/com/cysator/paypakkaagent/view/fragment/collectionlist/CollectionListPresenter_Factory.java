/*
 * Provider that builds a new CollectionListPresenter on each get call, taking a DataManager from
 * the held provider every time.
 */
package com.cysator.paypakkaagent.view.fragment.collectionlist;

import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Provider;

public final class CollectionListPresenter_Factory<V> implements Provider<CollectionListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public CollectionListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollectionListPresenter<V> get() {
    // Nothing is cached here, so two get calls return two distinct presenters.
    return newInstance(dataManagerProvider.get());
  }

  public static <V> CollectionListPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider) {
    return new CollectionListPresenter_Factory<>(dataManagerProvider);
  }

  /**
   * Static path that builds a presenter from a DataManager already in hand; get uses it too.
   */
  public static <V> CollectionListPresenter<V> newInstance(DataManager dataManager) {
    return new CollectionListPresenter<>(dataManager);
  }
}
