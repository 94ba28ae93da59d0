/*
 * Holds the shared data manager and the currently attached view for a presenter. onAttach sets the
 * view reference and onDetach clears it, so getMvpView returns null whenever isViewAttached is
 * false.
 */
package com.cysator.paypakkaagent.base;

import com.cysator.paypakkaagent.data.DataManager;

public class BasePresenter<V> implements MvpPresenter<V> {

    private final DataManager mDataManager;
    private V mMvpView;

    public BasePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public DataManager getData() {
        // Returns the same instance as getDataManager.
        return this.getDataManager();
    }
    public DataManager getDataManager() {
        return mDataManager;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        mMvpView = null;
    }
}
