/*
 * Supplies the postpaid-collection presenter, typed with Object as its view parameter rather than
 * a dedicated view interface. get() takes a PostpaidCollectionPresenter from the upstream provider
 * and passes it to providePostpaidCollectionPresenter. That method calls the module method and
 * returns the same instance after a null check.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.view.fragment.collectionpostpaid.PostpaidCollectionMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.collectionpostpaid.PostpaidCollectionPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePostpaidCollectionPresenterFactory
    implements Provider<PostpaidCollectionMVPPresenter<Object>> {
  private final ActivityModule module;

  /**
   * Its type argument must stay Object to match the Provider type this class implements.
   */
  private final Provider<PostpaidCollectionPresenter<Object>> presenterProvider;

  public ActivityModule_ProvidePostpaidCollectionPresenterFactory(
      ActivityModule module, Provider<PostpaidCollectionPresenter<Object>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PostpaidCollectionMVPPresenter<Object> get() {
    return providePostpaidCollectionPresenter(module, presenterProvider.get());
  }

  public static PostpaidCollectionMVPPresenter<Object> providePostpaidCollectionPresenter(
      ActivityModule module, PostpaidCollectionPresenter<Object> presenter) {
    // The result of the module call is not kept; the presenter argument is what is returned.
    module.providePostpaidCollectionPresenter(presenter);
    return Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvidePostpaidCollectionPresenterFactory create(
      ActivityModule module, Provider<PostpaidCollectionPresenter<Object>> presenterProvider) {
    return new ActivityModule_ProvidePostpaidCollectionPresenterFactory(module, presenterProvider);
  }
}
