/*
 * Builds ResetVerificationCodeUseCase objects for Dagger. The factory keeps a provider of
 * PhoneNumberAuthRepository, and each get pulls one repository from it and hands it to
 * newInstance, which calls the constructor.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.PhoneNumberAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetVerificationCodeUseCase_Factory implements Factory<ResetVerificationCodeUseCase> {
  private final Provider<PhoneNumberAuthRepository> phoneNumberAuthRepositoryProvider;

  public ResetVerificationCodeUseCase_Factory(
      Provider<PhoneNumberAuthRepository> phoneNumberAuthRepositoryProvider) {
    this.phoneNumberAuthRepositoryProvider = phoneNumberAuthRepositoryProvider;
  }

  @Override
  public ResetVerificationCodeUseCase get() {
    // A new use case is created per call, and the provider is consulted every time, so it decides
    // whether the repository is shared.
    return newInstance(phoneNumberAuthRepositoryProvider.get());
  }

  public static ResetVerificationCodeUseCase_Factory create(
      Provider<PhoneNumberAuthRepository> phoneNumberAuthRepositoryProvider) {
    return new ResetVerificationCodeUseCase_Factory(phoneNumberAuthRepositoryProvider);
  }

  /**
   * Static so callers that already hold a repository can build the use case without a provider.
   */
  public static ResetVerificationCodeUseCase newInstance(
      PhoneNumberAuthRepository phoneNumberAuthRepository) {
    return new ResetVerificationCodeUseCase(phoneNumberAuthRepository);
  }
}
