/*
 * Supplies a VerifyVerificationCodeUseCase to the Dagger graph. get() takes a
 * PhoneNumberAuthRepository from the injected Provider and passes it to
 * PhoneNumberAuthModule.INSTANCE, rejecting a null result. The repository is fetched again on
 * every get().
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.PhoneNumberAuthRepository;
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.VerifyVerificationCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNumberAuthModule_ProvidesVerifyVerificationCodeUseCaseFactory implements Factory<VerifyVerificationCodeUseCase> {
  /**
   * Resolved only inside get(), so building the factory does not build the repository.
   */
  private final Provider<PhoneNumberAuthRepository> repositoryProvider;

  public PhoneNumberAuthModule_ProvidesVerifyVerificationCodeUseCaseFactory(
      Provider<PhoneNumberAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyVerificationCodeUseCase get() {
    return providesVerifyVerificationCodeUseCase(repositoryProvider.get());
  }

  public static PhoneNumberAuthModule_ProvidesVerifyVerificationCodeUseCaseFactory create(
      Provider<PhoneNumberAuthRepository> repositoryProvider) {
    return new PhoneNumberAuthModule_ProvidesVerifyVerificationCodeUseCaseFactory(repositoryProvider);
  }

  /**
   * Can be called with a repository already in hand, without a Provider. checkNotNullFromProvides
   * throws NullPointerException if the module method returns null.
   */
  public static VerifyVerificationCodeUseCase providesVerifyVerificationCodeUseCase(
      PhoneNumberAuthRepository repository) {
    return Preconditions.checkNotNullFromProvides(PhoneNumberAuthModule.INSTANCE.providesVerifyVerificationCodeUseCase(repository));
  }
}
