package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.view.fragment.bluetoothFragment.BlueToothMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.bluetoothFragment.BlueToothPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_BlueToothMVPViewBlueToothMVPPresenterFactory implements Provider<BlueToothMVPPresenter<Object>> {
  private final ActivityModule module;

  private final Provider<BlueToothPresenter<Object>> blueToothPresenterProvider;

  public ActivityModule_BlueToothMVPViewBlueToothMVPPresenterFactory(
      ActivityModule module, Provider<BlueToothPresenter<Object>> blueToothPresenterProvider) {
    this.module = module;
    this.blueToothPresenterProvider = blueToothPresenterProvider;
  }

  @Override
  @SuppressWarnings("RedundantTypeArguments")
  public BlueToothMVPPresenter<Object> get() {
    return Preconditions.<BlueToothMVPPresenter<Object>>checkNotNull(
        module.blueToothMVPViewBlueToothMVPPresenter(blueToothPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_BlueToothMVPViewBlueToothMVPPresenterFactory create(
      ActivityModule module, Provider<BlueToothPresenter<Object>> blueToothPresenterProvider) {
    return new ActivityModule_BlueToothMVPViewBlueToothMVPPresenterFactory(module, blueToothPresenterProvider);
  }

  // Lets callers supply both the module and the presenter directly, with the same null check as
  // get().
  public static BlueToothMVPPresenter<Object> blueToothMVPViewBlueToothMVPPresenter(
      ActivityModule instance, BlueToothPresenter<Object> blueToothPresenter) {
    return Preconditions.<BlueToothMVPPresenter<Object>>checkNotNull(
        instance.blueToothMVPViewBlueToothMVPPresenter(blueToothPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
