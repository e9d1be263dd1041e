/*
 * Builds PhoneNumberFlowViewModel objects for Dagger from three use cases: sending, verifying and
 * resetting a verification code. The factory stores one Provider per use case. get() takes a value
 * from each and hands all three to newInstance, which calls the constructor. create() pairs the
 * providers into a new factory. newInstance lets callers that already hold the use cases skip the
 * providers.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels;

import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.ResetVerificationCodeUseCase;
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.SendVerificationCodeUseCase;
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.VerifyVerificationCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the providers it was built with, so one factory can produce many view models without
 * sharing state between them.
 */
public final class PhoneNumberFlowViewModel_Factory implements Factory<PhoneNumberFlowViewModel> {
  private final Provider<SendVerificationCodeUseCase> sendVerificationCodeUseCaseProvider;

  private final Provider<VerifyVerificationCodeUseCase> verifyVerificationCodeUseCaseProvider;

  private final Provider<ResetVerificationCodeUseCase> resetVerificationCodeUseCaseProvider;

  public PhoneNumberFlowViewModel_Factory(
      Provider<SendVerificationCodeUseCase> sendVerificationCodeUseCaseProvider,
      Provider<VerifyVerificationCodeUseCase> verifyVerificationCodeUseCaseProvider,
      Provider<ResetVerificationCodeUseCase> resetVerificationCodeUseCaseProvider) {
    this.sendVerificationCodeUseCaseProvider = sendVerificationCodeUseCaseProvider;
    this.verifyVerificationCodeUseCaseProvider = verifyVerificationCodeUseCaseProvider;
    this.resetVerificationCodeUseCaseProvider = resetVerificationCodeUseCaseProvider;
  }

  @Override
  public PhoneNumberFlowViewModel get() {
    // All three providers are read on every call, in constructor order: send, verify, then reset.
    // Reordering the arguments here or in newInstance would pass a use case into the wrong
    // constructor slot.
    return newInstance(sendVerificationCodeUseCaseProvider.get(), verifyVerificationCodeUseCaseProvider.get(), resetVerificationCodeUseCaseProvider.get());
  }

  public static PhoneNumberFlowViewModel_Factory create(
      Provider<SendVerificationCodeUseCase> sendVerificationCodeUseCaseProvider,
      Provider<VerifyVerificationCodeUseCase> verifyVerificationCodeUseCaseProvider,
      Provider<ResetVerificationCodeUseCase> resetVerificationCodeUseCaseProvider) {
    // Returns a new factory on each call instead of a shared one, because every factory is tied to
    // its own three providers.
    return new PhoneNumberFlowViewModel_Factory(sendVerificationCodeUseCaseProvider, verifyVerificationCodeUseCaseProvider, resetVerificationCodeUseCaseProvider);
  }

  public static PhoneNumberFlowViewModel newInstance(
      SendVerificationCodeUseCase sendVerificationCodeUseCase,
      VerifyVerificationCodeUseCase verifyVerificationCodeUseCase,
      ResetVerificationCodeUseCase resetVerificationCodeUseCase) {
    // Passes the arguments straight through without checks, so any null given here reaches the
    // constructor as it is.
    return new PhoneNumberFlowViewModel(sendVerificationCodeUseCase, verifyVerificationCodeUseCase, resetVerificationCodeUseCase);
  }
}
