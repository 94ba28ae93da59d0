/*
 * Builds ReportPresenter instances for dependency injection. The factory holds a DataManager
 * provider, and get() pulls a DataManager from it on each call and passes it to newInstance, which
 * constructs the presenter.
 */
package com.cysator.paypakkaagent.view.fragment.report;

import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Provider;

public final class ReportPresenter_Factory<V extends ReportMVPView> implements Provider<ReportPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public ReportPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReportPresenter<V> get() {
    // Nothing is cached, so each call yields a new presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ReportMVPView> ReportPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ReportPresenter_Factory<>(dataManagerProvider);
  }

  /**
   * The caller picks V, as get() does through the factory's own V.
   */
  public static <V extends ReportMVPView> ReportPresenter<V> newInstance(DataManager dataManager) {
    return new ReportPresenter<>(dataManager);
  }
}
