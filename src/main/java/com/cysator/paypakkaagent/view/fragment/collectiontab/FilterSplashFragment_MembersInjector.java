/*
 * Hands a collection-tab presenter to a FilterSplashFragment by writing its mPresenter field
 * directly.
 */
package com.cysator.paypakkaagent.view.fragment.collectiontab;

public final class FilterSplashFragment_MembersInjector {
  public static void injectMPresenter(FilterSplashFragment instance,
      CollectionTabPresenter<CollectionTabMVPView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
