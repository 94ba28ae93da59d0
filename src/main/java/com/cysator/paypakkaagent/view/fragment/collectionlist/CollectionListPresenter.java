/*
 * Presenter for the collection list screen. Its injectable constructor passes the DataManager to
 * BasePresenter, and the class adds no behavior of its own.
 */
package com.cysator.paypakkaagent.view.fragment.collectionlist;

import com.cysator.paypakkaagent.base.BasePresenter;
import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Inject;

public class CollectionListPresenter<V> extends BasePresenter<V> implements CollectionListMVPPresenter<V> {
    @Inject
    public CollectionListPresenter(DataManager dataManager){
        super(dataManager);
    }
}
