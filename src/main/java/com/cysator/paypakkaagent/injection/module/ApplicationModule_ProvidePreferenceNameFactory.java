/*
 * Supplies the preference name string by asking ApplicationModule.providePreferenceName on every
 * get() and null-checking the result.
 */
package com.cysator.paypakkaagent.injection.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferenceNameFactory implements Provider<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePreferenceNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePreferenceName(module);
  }

  public static String providePreferenceName(ApplicationModule module) {
    // Unlike the other factories, the value checked and returned here is the module's own result;
    // ApplicationModule returns a fixed literal, so this check passes.
    return Preconditions.checkNotNull(
        module.providePreferenceName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePreferenceNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePreferenceNameFactory(module);
  }
}
