/*
 * Supplies GetPaymentPackagePriceInUsdUseCase objects to Dagger by taking a PaymentsRepository
 * from the held provider on each get and passing it through newInstance to the constructor.
 */
package com.torrevel.seekingarrangement.kotlin.features.payments.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentPackagePriceInUsdUseCase_Factory implements Factory<GetPaymentPackagePriceInUsdUseCase> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public GetPaymentPackagePriceInUsdUseCase_Factory(
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetPaymentPackagePriceInUsdUseCase get() {
    // Every call builds a new use case; only the repository provider decides whether the
    // repository inside it is shared between calls.
    return newInstance(paymentsRepositoryProvider.get());
  }

  public static GetPaymentPackagePriceInUsdUseCase_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new GetPaymentPackagePriceInUsdUseCase_Factory(paymentsRepositoryProvider);
  }

  public static GetPaymentPackagePriceInUsdUseCase newInstance(
      PaymentsRepository paymentsRepository) {
    return new GetPaymentPackagePriceInUsdUseCase(paymentsRepository);
  }
}
