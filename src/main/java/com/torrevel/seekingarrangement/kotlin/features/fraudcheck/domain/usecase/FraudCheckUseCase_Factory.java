/*
 * Supplies FraudCheckUseCase objects to Dagger: each get call asks the stored ThanosRepository
 * provider for a repository and passes it to the use case constructor through newInstance.
 */
package com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.repository.ThanosRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FraudCheckUseCase_Factory implements Factory<FraudCheckUseCase> {
  private final Provider<ThanosRepository> repositoryProvider;

  public FraudCheckUseCase_Factory(Provider<ThanosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FraudCheckUseCase get() {
    // Nothing is cached here, so every call builds a new use case; the repository it receives is
    // whatever the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static FraudCheckUseCase_Factory create(Provider<ThanosRepository> repositoryProvider) {
    return new FraudCheckUseCase_Factory(repositoryProvider);
  }

  public static FraudCheckUseCase newInstance(ThanosRepository repository) {
    return new FraudCheckUseCase(repository);
  }
}
