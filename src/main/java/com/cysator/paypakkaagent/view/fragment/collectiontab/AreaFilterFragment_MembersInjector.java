/*
 * Assigns the given presenter directly to AreaFilterFragment's package-visible mPresenter field.
 */
package com.cysator.paypakkaagent.view.fragment.collectiontab;

public final class AreaFilterFragment_MembersInjector {

  public static void injectMPresenter(AreaFilterFragment instance,
      CollectionTabPresenter<CollectionTabMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
