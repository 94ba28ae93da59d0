/*
 * Presenter contract for the collection list screen; it adds nothing to MvpPresenter.
 */
package com.cysator.paypakkaagent.view.fragment.collectionlist;

import com.cysator.paypakkaagent.base.MvpPresenter;

public interface CollectionListMVPPresenter<V> extends MvpPresenter<V> {
}
