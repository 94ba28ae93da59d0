/*
 * Presenter contract for the postpaid collection screens; it adds nothing to MvpPresenter.
 */
package com.cysator.paypakkaagent.view.fragment.collectionpostpaid;

import com.cysator.paypakkaagent.base.MvpPresenter;

public interface PostpaidCollectionMVPPresenter<V> extends MvpPresenter<V> {
}
