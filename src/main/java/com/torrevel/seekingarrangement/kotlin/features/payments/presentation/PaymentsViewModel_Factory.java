/*
 * Supplies PaymentsViewModel objects to Dagger. get draws a GetPaymentPackagePriceInUsdUseCase
 * from the held provider and passes it to newInstance, which calls the view model constructor;
 * create is a static alternative to the public constructor for building the factory.
 */
package com.torrevel.seekingarrangement.kotlin.features.payments.presentation;

import com.torrevel.seekingarrangement.kotlin.features.payments.domain.GetPaymentPackagePriceInUsdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsViewModel_Factory implements Factory<PaymentsViewModel> {
  private final Provider<GetPaymentPackagePriceInUsdUseCase> getPaymentPackagePriceInUsdUseCaseProvider;

  public PaymentsViewModel_Factory(
      Provider<GetPaymentPackagePriceInUsdUseCase> getPaymentPackagePriceInUsdUseCaseProvider) {
    this.getPaymentPackagePriceInUsdUseCaseProvider = getPaymentPackagePriceInUsdUseCaseProvider;
  }

  @Override
  public PaymentsViewModel get() {
    return newInstance(getPaymentPackagePriceInUsdUseCaseProvider.get());
  }

  public static PaymentsViewModel_Factory create(
      Provider<GetPaymentPackagePriceInUsdUseCase> getPaymentPackagePriceInUsdUseCaseProvider) {
    return new PaymentsViewModel_Factory(getPaymentPackagePriceInUsdUseCaseProvider);
  }

  /**
   * Usable without a provider, for example when a caller already holds a use case instance; it
   * adds nothing beyond the constructor call.
   */
  public static PaymentsViewModel newInstance(
      GetPaymentPackagePriceInUsdUseCase getPaymentPackagePriceInUsdUseCase) {
    return new PaymentsViewModel(getPaymentPackagePriceInUsdUseCase);
  }
}
