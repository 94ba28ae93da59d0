/*
 * Supplies the forgot-password presenter under its MVP interface type. get() pulls a
 * ForgotPassPresenter from the wrapped provider and passes it to provideFPPresenter. That method
 * runs the module's matching method and then returns the same presenter after a null check.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.view.fragment.forgotpass.ForgotPassMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.forgotpass.ForgotPassMVPView;
import com.cysator.paypakkaagent.view.fragment.forgotpass.ForgotPassPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFPPresenterFactory
    implements Provider<ForgotPassMVPPresenter<ForgotPassMVPView>> {
  private final ActivityModule module;

  private final Provider<ForgotPassPresenter<ForgotPassMVPView>> presenterProvider;

  public ActivityModule_ProvideFPPresenterFactory(
      ActivityModule module,
      Provider<ForgotPassPresenter<ForgotPassMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForgotPassMVPPresenter<ForgotPassMVPView> get() {
    return provideFPPresenter(module, presenterProvider.get());
  }

  public static ForgotPassMVPPresenter<ForgotPassMVPView> provideFPPresenter(
      ActivityModule module, ForgotPassPresenter<ForgotPassMVPView> presenter) {
    module.provideFPPresenter(presenter);
    // Returns the argument, not the module's result; a null presenter makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory equivalent to the constructor; neither argument is checked for null here.
   */
  public static ActivityModule_ProvideFPPresenterFactory create(
      ActivityModule module,
      Provider<ForgotPassPresenter<ForgotPassMVPView>> presenterProvider) {
    return new ActivityModule_ProvideFPPresenterFactory(module, presenterProvider);
  }
}
