/*
 * Produces GetPaymentPackagePriceInUsdUseCase: get() fetches a PaymentsRepository from its
 * provider and passes it to PaymentsModule's providesGetPaymentsPackagePriceInUsdUseCase, then
 * rejects a null result. create wraps a provider in a new factory, and the static method builds
 * the value directly from a repository already in hand.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.payments.domain.GetPaymentPackagePriceInUsdUseCase;
import com.torrevel.seekingarrangement.kotlin.features.payments.domain.PaymentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvidesGetPaymentsPackagePriceInUsdUseCaseFactory implements Factory<GetPaymentPackagePriceInUsdUseCase> {
  /**
   * Resolved anew on every get() call; no repository is kept here.
   */
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PaymentsModule_ProvidesGetPaymentsPackagePriceInUsdUseCaseFactory(Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetPaymentPackagePriceInUsdUseCase get() {
    return providesGetPaymentsPackagePriceInUsdUseCase(paymentsRepositoryProvider.get());
  }

  public static PaymentsModule_ProvidesGetPaymentsPackagePriceInUsdUseCaseFactory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentsModule_ProvidesGetPaymentsPackagePriceInUsdUseCaseFactory(paymentsRepositoryProvider);
  }

  public static GetPaymentPackagePriceInUsdUseCase providesGetPaymentsPackagePriceInUsdUseCase(PaymentsRepository paymentsRepository) {
    // A null from the module becomes a NullPointerException at this point instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(PaymentsModule.INSTANCE.providesGetPaymentsPackagePriceInUsdUseCase(paymentsRepository));
  }
}
