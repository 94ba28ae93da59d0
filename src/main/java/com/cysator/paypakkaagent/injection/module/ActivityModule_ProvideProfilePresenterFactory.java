/*
 * Supplies the profile presenter as a ProfileMVPPresenter. get() draws a ProfilePresenter from the
 * stored provider and hands it to provideProfilePresenter, which runs the module's method. It
 * returns that same presenter after checking that it is not null.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.view.fragment.profile.ProfileMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.profile.ProfileMVPView;
import com.cysator.paypakkaagent.view.fragment.profile.ProfilePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProfilePresenterFactory
    implements Provider<ProfileMVPPresenter<ProfileMVPView>> {
  private final ActivityModule module;

  /**
   * Queried once per get() call; the factory keeps no instance of its own, so any reuse of a
   * presenter is decided by this provider.
   */
  private final Provider<ProfilePresenter<ProfileMVPView>> presenterProvider;

  public ActivityModule_ProvideProfilePresenterFactory(
      ActivityModule module, Provider<ProfilePresenter<ProfileMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileMVPPresenter<ProfileMVPView> get() {
    return provideProfilePresenter(module, presenterProvider.get());
  }

  public static ProfileMVPPresenter<ProfileMVPView> provideProfilePresenter(
      ActivityModule module, ProfilePresenter<ProfileMVPView> presenter) {
    module.provideProfilePresenter(presenter);
    // Throws NullPointerException with this message if the presenter is null.
    return Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideProfilePresenterFactory create(
      ActivityModule module, Provider<ProfilePresenter<ProfileMVPView>> presenterProvider) {
    return new ActivityModule_ProvideProfilePresenterFactory(module, presenterProvider);
  }
}
