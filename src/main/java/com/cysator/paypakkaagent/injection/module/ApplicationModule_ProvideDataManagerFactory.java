/*
 * Supplies the DataManager from an AppDataManager. get() takes one from the upstream provider, and
 * provideDataManager passes it to ApplicationModule.provideDataManager. The same object is
 * returned after a null check.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.data.AppDataManager;
import com.cysator.paypakkaagent.data.DataManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataManagerFactory implements Provider<DataManager> {
  private final ApplicationModule module;

  /**
   * Queried on each get(); this factory caches nothing, so whether every caller sees one
   * AppDataManager depends on this provider.
   */
  private final Provider<AppDataManager> appDataManagerProvider;

  public ApplicationModule_ProvideDataManagerFactory(
      ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    return provideDataManager(module, appDataManagerProvider.get());
  }

  public static DataManager provideDataManager(ApplicationModule module, AppDataManager manager) {
    module.provideDataManager(manager);
    // The manager argument, not the module's return value, is what comes back; a null argument
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        manager, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideDataManagerFactory create(
      ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new ApplicationModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }
}
