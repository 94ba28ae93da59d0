package com.cysator.paypakkaagent.view.fragment.bluetoothFragment;

public final class BluetoothFragment_MembersInjector {

  public static void injectMPresenter(BluetoothFragment instance,
      BlueToothMVPPresenter<Object> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
