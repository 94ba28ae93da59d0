/*
 * Builds the app-wide object graph from an ApplicationModule: context and preference name feed
 * AppPreferencesHelper, which backs the PreferencesHelper, which with the context feeds
 * AppDataManager, exposed as DataManager. Every provider past the first two is wrapped in
 * DoubleCheck, so each of those objects is created once, on first request, and shared afterward.
 * Instances come only from builder().applicationModule(...).build().
 */
package com.cysator.paypakkaagent.injection.component;

import android.content.Context;

import com.cysator.paypakkaagent.PayPakkaApp;
import com.cysator.paypakkaagent.PayPakkaApp_MembersInjector;
import com.cysator.paypakkaagent.data.AppDataManager;
import com.cysator.paypakkaagent.data.AppDataManager_Factory;
import com.cysator.paypakkaagent.data.AppPreferencesHelper;
import com.cysator.paypakkaagent.data.AppPreferencesHelper_Factory;
import com.cysator.paypakkaagent.data.DataManager;
import com.cysator.paypakkaagent.data.PreferencesHelper;
import com.cysator.paypakkaagent.injection.module.ApplicationModule;
import com.cysator.paypakkaagent.injection.module.ApplicationModule_ProvideContextFactory;
import com.cysator.paypakkaagent.injection.module.ApplicationModule_ProvideDataManagerFactory;
import com.cysator.paypakkaagent.injection.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.cysator.paypakkaagent.injection.module.ApplicationModule_ProvidePreferencesHelperFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not wrapped in DoubleCheck, so no caching happens at this layer.
   */
  private Provider<Context> provideContextProvider;

  private Provider<String> providePreferenceNameProvider;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Private, so the Builder's checks always run before construction.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {

    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to it at creation, so a
   * dependency's provider must be assigned before the one that uses it, or a null would be
   * captured.
   */
  private void initialize(final ApplicationModule applicationModuleParam) {
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(applicationModuleParam);
    // DoubleCheck memoizes: the first get builds the helper, and later calls from any thread
    // return that same object.
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(
                provideContextProvider, providePreferenceNameProvider));
    // The module receives the cached AppPreferencesHelper and hands it out as the
    // PreferencesHelper interface.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                applicationModuleParam, appPreferencesHelperProvider));
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                provideContextProvider, providePreferencesHelperProvider));
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(
                applicationModuleParam, appDataManagerProvider));
  }

  @Override
  public DataManager getDataManager() {
    // Returns one DataManager for the component's lifetime, the same one injected into
    // PayPakkaApp.
    return provideDataManagerProvider.get();
  }

  @Override
  public void inject(PayPakkaApp mApp) {
    injectPayPakkaApp(mApp);
  }

  private PayPakkaApp injectPayPakkaApp(PayPakkaApp instance) {
    PayPakkaApp_MembersInjector.injectMDataManager(
        instance, provideDataManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects a null module right away with a NullPointerException.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException when applicationModule was never called.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
