/*
 * Builds SendVerificationCodeUseCase objects for Dagger. The factory keeps a provider of
 * PhoneNumberAuthRepository, and each get pulls one repository from it and hands it to
 * newInstance, which calls the constructor.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.PhoneNumberAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendVerificationCodeUseCase_Factory implements Factory<SendVerificationCodeUseCase> {
  private final Provider<PhoneNumberAuthRepository> phoneNumberAuthRepositoryProvider;

  public SendVerificationCodeUseCase_Factory(
      Provider<PhoneNumberAuthRepository> phoneNumberAuthRepositoryProvider) {
    this.phoneNumberAuthRepositoryProvider = phoneNumberAuthRepositoryProvider;
  }

  @Override
  public SendVerificationCodeUseCase get() {
    // A new use case is created per call, and the provider is consulted every time, so it decides
    // whether the repository is shared.
    return newInstance(phoneNumberAuthRepositoryProvider.get());
  }

  public static SendVerificationCodeUseCase_Factory create(
      Provider<PhoneNumberAuthRepository> phoneNumberAuthRepositoryProvider) {
    return new SendVerificationCodeUseCase_Factory(phoneNumberAuthRepositoryProvider);
  }

  /**
   * Static so callers that already hold a repository can build the use case without a provider.
   */
  public static SendVerificationCodeUseCase newInstance(
      PhoneNumberAuthRepository phoneNumberAuthRepository) {
    return new SendVerificationCodeUseCase(phoneNumberAuthRepository);
  }
}
