/*
 * Wraps ActivityModule.provideCollectionListPresenter as a Provider of CollectionListMVPPresenter
 * with an Object view; get pulls a presenter from upstream, routes it through the module and
 * checks it is not null.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.view.fragment.collectionlist.CollectionListMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.collectionlist.CollectionListPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideCollectionListPresenterFactory implements Provider<CollectionListMVPPresenter<Object>> {
  private final ActivityModule module;

  // Upstream source of the concrete presenter, queried once per get.
  private final Provider<CollectionListPresenter<Object>> presenterProvider;

  public ActivityModule_ProvideCollectionListPresenterFactory(ActivityModule module,
      Provider<CollectionListPresenter<Object>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  @SuppressWarnings("RedundantTypeArguments")
  public CollectionListMVPPresenter<Object> get() {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // silent null.
    return Preconditions.<CollectionListMVPPresenter<Object>>checkNotNull(
        module.provideCollectionListPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Static factory equivalent to the constructor; holds no extra logic.
  public static ActivityModule_ProvideCollectionListPresenterFactory create(ActivityModule module,
      Provider<CollectionListPresenter<Object>> presenterProvider) {
    return new ActivityModule_ProvideCollectionListPresenterFactory(module, presenterProvider);
  }

  // Skips the upstream provider: the caller supplies the presenter and gets back the checked
  // module result.
  public static CollectionListMVPPresenter<Object> provideCollectionListPresenter(
      ActivityModule instance, CollectionListPresenter<Object> presenter) {
    return Preconditions.<CollectionListMVPPresenter<Object>>checkNotNull(
        instance.provideCollectionListPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
