/*
 * Supplies a FraudCheckUseCase. get() resolves a ThanosRepository through its Provider and passes
 * it to ThanosModule.INSTANCE, which builds the use case. A null result raises
 * NullPointerException.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.repository.ThanosRepository;
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.usecase.FraudCheckUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThanosModule_ProvidesFraudCheckCodeUseCaseFactory implements Factory<FraudCheckUseCase> {
  /**
   * Resolved on each get() call, not at construction.
   */
  private final Provider<ThanosRepository> repositoryProvider;

  public ThanosModule_ProvidesFraudCheckCodeUseCaseFactory(
      Provider<ThanosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FraudCheckUseCase get() {
    return providesFraudCheckCodeUseCase(repositoryProvider.get());
  }

  public static ThanosModule_ProvidesFraudCheckCodeUseCaseFactory create(
      Provider<ThanosRepository> repositoryProvider) {
    return new ThanosModule_ProvidesFraudCheckCodeUseCaseFactory(repositoryProvider);
  }

  /**
   * Static entry point taking a ready repository. checkNotNullFromProvides throws if the module
   * method returns null.
   */
  public static FraudCheckUseCase providesFraudCheckCodeUseCase(ThanosRepository repository) {
    return Preconditions.checkNotNullFromProvides(ThanosModule.INSTANCE.providesFraudCheckCodeUseCase(repository));
  }
}
