/*
 * Gives the Dagger graph a Context by calling the application module, with a null check on the
 * result.
 */
package com.cysator.paypakkaagent.injection.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Depends only on the module; hands out the application as the Context.
 */
public final class ApplicationModule_ProvideContextFactory implements Provider<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Calls the module on every get; no instance is kept here.
    return provideContext(module);
  }

  public static Context provideContext(ApplicationModule module) {
    // A null from the module throws NullPointerException with this message instead of reaching
    // injected code.
    return Preconditions.checkNotNull(
        module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContextFactory(module);
  }
}
