/*
 * Builds SuggestNicknameViewModel for Dagger from two nickname use cases, each held as a Provider.
 * A new factory is made on every create call. Each get pulls fresh values from both providers, so
 * sharing of use-case instances across view models is decided by the providers' bindings, not
 * here.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.SuggestNicknameUseCase;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.ValidateNicknameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestNicknameViewModel_Factory implements Factory<SuggestNicknameViewModel> {
  /**
   * Provider for the suggestion use case; it is read on each get call, not when the factory is
   * built.
   */
  private final Provider<SuggestNicknameUseCase> suggestNicknameUseCaseProvider;

  /**
   * Provider for the validation use case, queried after the suggestion provider on each get call.
   */
  private final Provider<ValidateNicknameUseCase> validateNicknameUseCaseProvider;

  public SuggestNicknameViewModel_Factory(
      Provider<SuggestNicknameUseCase> suggestNicknameUseCaseProvider,
      Provider<ValidateNicknameUseCase> validateNicknameUseCaseProvider) {
    this.suggestNicknameUseCaseProvider = suggestNicknameUseCaseProvider;
    this.validateNicknameUseCaseProvider = validateNicknameUseCaseProvider;
  }

  @Override
  public SuggestNicknameViewModel get() {
    // The provider order follows the constructor parameters, so if the suggestion provider throws,
    // the validation provider is never called.
    return newInstance(suggestNicknameUseCaseProvider.get(), validateNicknameUseCaseProvider.get());
  }

  public static SuggestNicknameViewModel_Factory create(
      Provider<SuggestNicknameUseCase> suggestNicknameUseCaseProvider,
      Provider<ValidateNicknameUseCase> validateNicknameUseCaseProvider) {
    return new SuggestNicknameViewModel_Factory(suggestNicknameUseCaseProvider, validateNicknameUseCaseProvider);
  }

  /**
   * Direct construction for callers that already hold both use cases, with no providers involved.
   */
  public static SuggestNicknameViewModel newInstance(SuggestNicknameUseCase suggestNicknameUseCase,
      ValidateNicknameUseCase validateNicknameUseCase) {
    return new SuggestNicknameViewModel(suggestNicknameUseCase, validateNicknameUseCase);
  }
}
