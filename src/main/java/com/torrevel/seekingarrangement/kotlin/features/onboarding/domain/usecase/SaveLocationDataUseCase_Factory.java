/*
 * Builds SaveLocationDataUseCase objects for Dagger: get() takes an OnboardingRepository from the
 * held provider and passes it to newInstance, which calls the constructor.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLocationDataUseCase_Factory implements Factory<SaveLocationDataUseCase> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public SaveLocationDataUseCase_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public SaveLocationDataUseCase get() {
    // Nothing is cached here, so each call asks the provider again and returns a new use case; any
    // sharing comes from the provider's own scope.
    return newInstance(onboardingRepositoryProvider.get());
  }

  public static SaveLocationDataUseCase_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new SaveLocationDataUseCase_Factory(onboardingRepositoryProvider);
  }

  public static SaveLocationDataUseCase newInstance(OnboardingRepository onboardingRepository) {
    return new SaveLocationDataUseCase(onboardingRepository);
  }
}
