/*
 * Supplies the support presenter as a SupportMVPPresenter. Each get() obtains a SupportPresenter
 * from the held provider and routes it through provideSupportPresenter. That method invokes the
 * module method and returns the presenter it was given after ensuring it is not null.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.view.fragment.support.SupportMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.support.SupportMVPView;
import com.cysator.paypakkaagent.view.fragment.support.SupportPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSupportPresenterFactory
    implements Provider<SupportMVPPresenter<SupportMVPView>> {
  private final ActivityModule module;

  private final Provider<SupportPresenter<SupportMVPView>> presenterProvider;

  public ActivityModule_ProvideSupportPresenterFactory(
      ActivityModule module, Provider<SupportPresenter<SupportMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SupportMVPPresenter<SupportMVPView> get() {
    return provideSupportPresenter(module, presenterProvider.get());
  }

  public static SupportMVPPresenter<SupportMVPView> provideSupportPresenter(
      ActivityModule module, SupportPresenter<SupportMVPView> presenter) {
    // Whatever this returns is not used; the caller receives the presenter that was passed in.
    module.provideSupportPresenter(presenter);
    // A null presenter ends in a NullPointerException with this message rather than a null result.
    return Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSupportPresenterFactory create(
      ActivityModule module, Provider<SupportPresenter<SupportMVPView>> presenterProvider) {
    return new ActivityModule_ProvideSupportPresenterFactory(module, presenterProvider);
  }
}
