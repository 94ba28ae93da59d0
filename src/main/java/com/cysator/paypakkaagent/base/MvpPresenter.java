/*
 * Presenter contract: attach a view, detach it, and expose the data manager.
 */
package com.cysator.paypakkaagent.base;

import com.cysator.paypakkaagent.data.DataManager;

public interface MvpPresenter<V> {

    void onAttach(V mvpView);

    void onDetach();

    DataManager getData();

}
