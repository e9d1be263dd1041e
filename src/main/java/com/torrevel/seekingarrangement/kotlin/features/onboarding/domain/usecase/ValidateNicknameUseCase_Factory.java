/*
 * Creates ValidateNicknameUseCase for Dagger. The factory keeps one OnboardingRepository provider,
 * and get() resolves it and forwards the repository to newInstance, which runs the constructor.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateNicknameUseCase_Factory implements Factory<ValidateNicknameUseCase> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public ValidateNicknameUseCase_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public ValidateNicknameUseCase get() {
    // A new ValidateNicknameUseCase is built on each call; the factory stores no instance between
    // calls.
    return newInstance(onboardingRepositoryProvider.get());
  }

  public static ValidateNicknameUseCase_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new ValidateNicknameUseCase_Factory(onboardingRepositoryProvider);
  }

  public static ValidateNicknameUseCase newInstance(OnboardingRepository onboardingRepository) {
    return new ValidateNicknameUseCase(onboardingRepository);
  }
}
