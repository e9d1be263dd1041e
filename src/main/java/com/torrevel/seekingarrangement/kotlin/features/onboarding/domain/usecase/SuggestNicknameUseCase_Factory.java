/*
 * Dagger factory for SuggestNicknameUseCase, which depends on SuggestNicknameRepository rather
 * than OnboardingRepository. get() resolves the repository provider and passes the result to
 * newInstance.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.SuggestNicknameRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestNicknameUseCase_Factory implements Factory<SuggestNicknameUseCase> {
  private final Provider<SuggestNicknameRepository> suggestNicknameRepositoryProvider;

  public SuggestNicknameUseCase_Factory(
      Provider<SuggestNicknameRepository> suggestNicknameRepositoryProvider) {
    this.suggestNicknameRepositoryProvider = suggestNicknameRepositoryProvider;
  }

  @Override
  public SuggestNicknameUseCase get() {
    // The provider is read on every call, so the repository is looked up lazily, only when a use
    // case is actually requested.
    return newInstance(suggestNicknameRepositoryProvider.get());
  }

  public static SuggestNicknameUseCase_Factory create(
      Provider<SuggestNicknameRepository> suggestNicknameRepositoryProvider) {
    return new SuggestNicknameUseCase_Factory(suggestNicknameRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, without going through
   * a provider.
   */
  public static SuggestNicknameUseCase newInstance(
      SuggestNicknameRepository suggestNicknameRepository) {
    return new SuggestNicknameUseCase(suggestNicknameRepository);
  }
}
