/*
 * Assigns the given presenter to the fragment's mPresenter field, with no null check.
 */
package com.cysator.paypakkaagent.view.fragment.collectiontab;

public final class CollectionTabFragment_MembersInjector {
  public static void injectMPresenter(CollectionTabFragment instance,
      CollectionTabPresenter<CollectionTabMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
