package com.cysator.paypakkaagent.view.fragment.bluetoothFragment;

import com.cysator.paypakkaagent.base.MvpPresenter;

/**
 * The printer screen only attaches itself and reads the DataManager (getData) for the receipt's
 * distributor, customer and agent names. V is left open, as ActivityModule binds it with Object.
 */
public interface BlueToothMVPPresenter<V> extends MvpPresenter<V> {
}
