/*
 * Supplies SaveProfileDataUseCase to Dagger. create wraps an OnboardingRepository provider, and
 * get() resolves that provider and hands the repository to newInstance, which calls the
 * constructor directly.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveProfileDataUseCase_Factory implements Factory<SaveProfileDataUseCase> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public SaveProfileDataUseCase_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public SaveProfileDataUseCase get() {
    // Each call yields a separate use case built around whatever repository the provider returns
    // at that moment, with no reuse between calls.
    return newInstance(onboardingRepositoryProvider.get());
  }

  public static SaveProfileDataUseCase_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new SaveProfileDataUseCase_Factory(onboardingRepositoryProvider);
  }

  public static SaveProfileDataUseCase newInstance(OnboardingRepository onboardingRepository) {
    return new SaveProfileDataUseCase(onboardingRepository);
  }
}
