/*
 * Supplies the payment-collection presenter as its MVP interface type. The constructor stores the
 * module and an upstream provider of the concrete PaymentCollectionPresenter. get() fetches one
 * presenter from that provider and routes it through providePayCollectionPresenter, which invokes
 * the module method and hands back the same presenter after a non-null check. The static method
 * can also be called directly with a presenter already in hand, which skips the provider.
 */
package com.cysator.paypakkaagent.injection.module;

import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionMVPPresenter;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionMVPView;
import com.cysator.paypakkaagent.view.fragment.PaymentCollection.PaymentCollectionPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePayCollectionPresenterFactory
    implements Provider<PaymentCollectionMVPPresenter<PaymentCollectionMVPView>> {
  private final ActivityModule module;

  private final Provider<PaymentCollectionPresenter<PaymentCollectionMVPView>> presenterProvider;

  public ActivityModule_ProvidePayCollectionPresenterFactory(
      ActivityModule module,
      Provider<PaymentCollectionPresenter<PaymentCollectionMVPView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentCollectionMVPPresenter<PaymentCollectionMVPView> get() {
    return providePayCollectionPresenter(module, presenterProvider.get());
  }

  public static PaymentCollectionMVPPresenter<PaymentCollectionMVPView> providePayCollectionPresenter(
      ActivityModule module, PaymentCollectionPresenter<PaymentCollectionMVPView> presenter) {
    module.providePayCollectionPresenter(presenter);
    // A null presenter stops here with a NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvidePayCollectionPresenterFactory create(
      ActivityModule module,
      Provider<PaymentCollectionPresenter<PaymentCollectionMVPView>> presenterProvider) {
    return new ActivityModule_ProvidePayCollectionPresenterFactory(module, presenterProvider);
  }
}
