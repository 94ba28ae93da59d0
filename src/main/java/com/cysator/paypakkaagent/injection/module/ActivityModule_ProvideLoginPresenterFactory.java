/*
 * Supplies the login presenter as a LoginMvpPresenter. Each get() asks the upstream provider for a
 * LoginPresenter and lets provideLoginPresenter call the module's method with it. It then returns
 * the same object once it is shown to be non-null.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.view.fragment.login.LoginMvpPresenter;
import com.cysator.paypakkaagent.view.fragment.login.LoginMvpView;
import com.cysator.paypakkaagent.view.fragment.login.LoginPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory
    implements Provider<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(
      ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    // Makes one upstream get() per call; whether that yields a fresh presenter depends on
    // presenterProvider.
    return provideLoginPresenter(module, presenterProvider.get());
  }

  public static LoginMvpPresenter<LoginMvpView> provideLoginPresenter(
      ActivityModule module, LoginPresenter<LoginMvpView> presenter) {
    // Called only for its effect; what the module returns is not used, and the argument is what
    // comes back.
    module.provideLoginPresenter(presenter);
    return Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideLoginPresenterFactory create(
      ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }
}
