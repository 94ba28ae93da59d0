package com.cysator.paypakkaagent.view.fragment.bluetoothFragment;

import com.cysator.paypakkaagent.base.BasePresenter;
import com.cysator.paypakkaagent.data.DataManager;

public class BlueToothPresenter<V> extends BasePresenter<V> implements BlueToothMVPPresenter<V> {

    public BlueToothPresenter(DataManager dataManager) {
        super(dataManager);
    }
}
