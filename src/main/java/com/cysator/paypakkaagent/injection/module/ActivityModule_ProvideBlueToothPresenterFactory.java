/*
 * Gives Dagger the Bluetooth presenter interface by passing the concrete presenter from its
 * provider to the module's provideBlueToothPresenter and rejecting a null result. Both type
 * arguments are fixed to Object, which is why the class suppresses raw-type and unchecked
 * warnings.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.view.fragment.bluetoothFragment.BlueToothMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.bluetoothFragment.BlueToothPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideBlueToothPresenterFactory implements Provider<BlueToothMVPPresenter<Object>> {
  private final ActivityModule module;

  // Asked once per get, so whether each call gets a new presenter depends only on this provider.
  private final Provider<BlueToothPresenter<Object>> blueToothPresenterProvider;

  public ActivityModule_ProvideBlueToothPresenterFactory(
      ActivityModule module, Provider<BlueToothPresenter<Object>> blueToothPresenterProvider) {
    this.module = module;
    this.blueToothPresenterProvider = blueToothPresenterProvider;
  }

  @Override
  @SuppressWarnings("RedundantTypeArguments")
  public BlueToothMVPPresenter<Object> get() {
    // Throws NullPointerException with this message when the module returns null; nothing is
    // cached, so each get calls the module again.
    return Preconditions.<BlueToothMVPPresenter<Object>>checkNotNull(
        module.provideBlueToothPresenter(blueToothPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideBlueToothPresenterFactory create(
      ActivityModule module, Provider<BlueToothPresenter<Object>> blueToothPresenterProvider) {
    // Builds the factory without asking the provider; presenters are made only in get.
    return new ActivityModule_ProvideBlueToothPresenterFactory(module, blueToothPresenterProvider);
  }

  // Lets callers supply both the module and the presenter directly, with the same null check as
  // get().
  public static BlueToothMVPPresenter<Object> provideBlueToothPresenter(
      ActivityModule instance, BlueToothPresenter<Object> blueToothPresenter) {
    return Preconditions.<BlueToothMVPPresenter<Object>>checkNotNull(
        instance.provideBlueToothPresenter(blueToothPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
