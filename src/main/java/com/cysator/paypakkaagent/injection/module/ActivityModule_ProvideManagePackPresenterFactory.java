/*
 * Gives Dagger the manage-pack presenter interface from a concrete presenter provider. get fetches
 * one presenter and passes it to the module, and the presenter itself comes back, not the module's
 * return value.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.view.fragment.managepack.ManagePackMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.managepack.ManagePackMVPView;
import com.cysator.paypakkaagent.view.fragment.managepack.ManagePackPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideManagePackPresenterFactory
    implements Provider<ManagePackMVPPresenter<ManagePackMVPView>> {
  private final ActivityModule module;

  /**
   * Asked once per get, so whether instances are reused depends only on this provider.
   */
  private final Provider<ManagePackPresenter<ManagePackMVPView>> presenterProvider;

  public ActivityModule_ProvideManagePackPresenterFactory(
      ActivityModule module,
      Provider<ManagePackPresenter<ManagePackMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ManagePackMVPPresenter<ManagePackMVPView> get() {
    return provideManagePackPresenter(module, presenterProvider.get());
  }

  /**
   * The module method is called first, and then the same presenter is returned. A null presenter
   * reaches the module call before the check throws NullPointerException.
   */
  public static ManagePackMVPPresenter<ManagePackMVPView> provideManagePackPresenter(
      ActivityModule module, ManagePackPresenter<ManagePackMVPView> presenter) {
    // The module's result is not used; the call is made only for what it does inside the module.
    module.provideManagePackPresenter(presenter);
    return Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideManagePackPresenterFactory create(
      ActivityModule module,
      Provider<ManagePackPresenter<ManagePackMVPView>> presenterProvider) {
    // Builds the factory without asking the provider; presenters are made only in get.
    return new ActivityModule_ProvideManagePackPresenterFactory(module, presenterProvider);
  }
}
