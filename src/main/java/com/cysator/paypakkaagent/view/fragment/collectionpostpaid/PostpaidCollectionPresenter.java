/*
 * Presenter for the postpaid collection screens. Its injectable constructor passes the DataManager
 * to BasePresenter, and the class adds no behavior of its own.
 */
package com.cysator.paypakkaagent.view.fragment.collectionpostpaid;

import com.cysator.paypakkaagent.base.BasePresenter;
import com.cysator.paypakkaagent.data.DataManager;

import javax.inject.Inject;

public class PostpaidCollectionPresenter<V> extends BasePresenter<V> implements PostpaidCollectionMVPPresenter<V> {
    @Inject
    public PostpaidCollectionPresenter(DataManager dataManager){
        super(dataManager);
    }
}
