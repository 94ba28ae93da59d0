/*
 * Supplies the PreferencesHelper from an AppPreferencesHelper. get() obtains a helper from the
 * upstream provider and gives it to providePreferencesHelper. That method calls
 * ApplicationModule.providePreferencesHelper and returns the same helper after a null check.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.data.AppPreferencesHelper;
import com.cysator.paypakkaagent.data.PreferencesHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferencesHelperFactory
    implements Provider<PreferencesHelper> {
  private final ApplicationModule module;

  /**
   * Consulted once per get(); no helper is kept here, so reuse across callers is up to this
   * provider.
   */
  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(
      ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return providePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static PreferencesHelper providePreferencesHelper(
      ApplicationModule module, AppPreferencesHelper helper) {
    // ApplicationModule returns its argument unchanged, so using the argument directly gives the
    // same object.
    module.providePreferencesHelper(helper);
    return Preconditions.checkNotNull(
        helper, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePreferencesHelperFactory create(
      ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(
        module, appPreferencesHelperProvider);
  }
}
