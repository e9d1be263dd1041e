/*
 * Creates FraudCheckViewModel objects for Dagger, resolving the FraudCheckUseCase provider at each
 * get call rather than when the factory is constructed. create wraps a provider for the component,
 * and newInstance builds directly from a use case already in hand.
 */
package com.torrevel.seekingarrangement.kotlin.features.fraudcheck.presentation.viewmodels;

import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.usecase.FraudCheckUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FraudCheckViewModel_Factory implements Factory<FraudCheckViewModel> {
  private final Provider<FraudCheckUseCase> fraudCheckUseCaseProvider;

  public FraudCheckViewModel_Factory(Provider<FraudCheckUseCase> fraudCheckUseCaseProvider) {
    this.fraudCheckUseCaseProvider = fraudCheckUseCaseProvider;
  }

  @Override
  public FraudCheckViewModel get() {
    // Each call yields a separate view model instance.
    return newInstance(fraudCheckUseCaseProvider.get());
  }

  public static FraudCheckViewModel_Factory create(
      Provider<FraudCheckUseCase> fraudCheckUseCaseProvider) {
    return new FraudCheckViewModel_Factory(fraudCheckUseCaseProvider);
  }

  public static FraudCheckViewModel newInstance(FraudCheckUseCase fcuc) {
    return new FraudCheckViewModel(fcuc);
  }
}
