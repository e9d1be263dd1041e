/*
 * Produces a SendVerificationCodeUseCase: get() pulls a PhoneNumberAuthRepository from the
 * provider and passes it to PhoneNumberAuthModule's providesPhoneNumberAuthUseCase, returning the
 * result only if it is non-null.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.PhoneNumberAuthRepository;
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.SendVerificationCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNumberAuthModule_ProvidesPhoneNumberAuthUseCaseFactory implements Factory<SendVerificationCodeUseCase> {
  /**
   * Fetched on each get() call, so every use case built here wraps whatever repository the
   * provider returns then.
   */
  private final Provider<PhoneNumberAuthRepository> repositoryProvider;

  public PhoneNumberAuthModule_ProvidesPhoneNumberAuthUseCaseFactory(Provider<PhoneNumberAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a SendVerificationCodeUseCase even though the method names speak of phone-number auth.
   */
  @Override
  public SendVerificationCodeUseCase get() {
    return providesPhoneNumberAuthUseCase(repositoryProvider.get());
  }

  public static PhoneNumberAuthModule_ProvidesPhoneNumberAuthUseCaseFactory create(Provider<PhoneNumberAuthRepository> repositoryProvider) {
    return new PhoneNumberAuthModule_ProvidesPhoneNumberAuthUseCaseFactory(repositoryProvider);
  }

  public static SendVerificationCodeUseCase providesPhoneNumberAuthUseCase(PhoneNumberAuthRepository repository) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PhoneNumberAuthModule.INSTANCE.providesPhoneNumberAuthUseCase(repository));
  }
}
