/*
 * Turns ActivityModule.provideChangePasswordPresenter into a Provider: each get takes a value from
 * the upstream presenter provider, passes it through the module and refuses a null result.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.view.fragment.changepassword.ChangePasswordMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.changepassword.ChangePasswordMVPView;
import com.cysator.paypakkaagent.view.fragment.changepassword.ChangePasswordPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideChangePasswordPresenterFactory implements Provider<ChangePasswordMVPPresenter<ChangePasswordMVPView>> {
  private final ActivityModule module;

  // Consulted on every get; this class caches nothing, so any sharing depends on that provider.
  private final Provider<ChangePasswordPresenter<ChangePasswordMVPView>> presenterProvider;

  public ActivityModule_ProvideChangePasswordPresenterFactory(ActivityModule module,
      Provider<ChangePasswordPresenter<ChangePasswordMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  @SuppressWarnings("RedundantTypeArguments")
  public ChangePasswordMVPPresenter<ChangePasswordMVPView> get() {
    // Throws NullPointerException with the given message if the module method returns null.
    return Preconditions.<ChangePasswordMVPPresenter<ChangePasswordMVPView>>checkNotNull(
        module.provideChangePasswordPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Same result as the public constructor.
  public static ActivityModule_ProvideChangePasswordPresenterFactory create(ActivityModule module,
      Provider<ChangePasswordPresenter<ChangePasswordMVPView>> presenterProvider) {
    return new ActivityModule_ProvideChangePasswordPresenterFactory(module, presenterProvider);
  }

  // For callers that already hold a presenter: applies the same module call and null check without
  // a Provider.
  public static ChangePasswordMVPPresenter<ChangePasswordMVPView> provideChangePasswordPresenter(
      ActivityModule instance,
      ChangePasswordPresenter<ChangePasswordMVPView> presenter) {
    return Preconditions.<ChangePasswordMVPPresenter<ChangePasswordMVPView>>checkNotNull(
        instance.provideChangePasswordPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
