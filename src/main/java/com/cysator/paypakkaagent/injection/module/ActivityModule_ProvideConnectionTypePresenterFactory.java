/*
 * Exposes ActivityModule.provideConnectionTypePresenter as a Provider of ConnectionMVPPresenter.
 * Each get obtains a ConnectionPresenter from the upstream provider, lets the module return it as
 * the interface, and rejects null.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionMVPView;
import com.cysator.paypakkaagent.view.fragment.Connection.ConnectionPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideConnectionTypePresenterFactory implements Provider<ConnectionMVPPresenter<ConnectionMVPView>> {
  // The module instance whose binding method each get calls.
  private final ActivityModule module;

  // Not cached here: whether get returns a new or shared presenter depends entirely on this
  // provider.
  private final Provider<ConnectionPresenter<ConnectionMVPView>> presenterProvider;

  public ActivityModule_ProvideConnectionTypePresenterFactory(ActivityModule module,
      Provider<ConnectionPresenter<ConnectionMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  @SuppressWarnings("RedundantTypeArguments")
  public ConnectionMVPPresenter<ConnectionMVPView> get() {
    // If the module returned null, get would throw NullPointerException with the message shown.
    return Preconditions.<ConnectionMVPPresenter<ConnectionMVPView>>checkNotNull(
        module.provideConnectionTypePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Equivalent to the constructor with the same two arguments.
  public static ActivityModule_ProvideConnectionTypePresenterFactory create(ActivityModule module,
      Provider<ConnectionPresenter<ConnectionMVPView>> presenterProvider) {
    return new ActivityModule_ProvideConnectionTypePresenterFactory(module, presenterProvider);
  }

  // Variant for a presenter already in hand, with the same null check.
  public static ConnectionMVPPresenter<ConnectionMVPView> provideConnectionTypePresenter(
      ActivityModule instance, ConnectionPresenter<ConnectionMVPView> presenter) {
    return Preconditions.<ConnectionMVPPresenter<ConnectionMVPView>>checkNotNull(
        instance.provideConnectionTypePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
