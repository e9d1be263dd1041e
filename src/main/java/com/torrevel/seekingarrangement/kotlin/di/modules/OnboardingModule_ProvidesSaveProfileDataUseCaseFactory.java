/*
 * Builds SaveProfileDataUseCase: get() pulls an OnboardingRepository from the provider and passes
 * it to OnboardingModule's providesSaveProfileDataUseCase, returning the result only when it is
 * non-null. create and the static method give the same build from a provider or from a repository.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.OnboardingRepository;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.SaveProfileDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvidesSaveProfileDataUseCaseFactory implements Factory<SaveProfileDataUseCase> {
  /**
   * Read again on each get(), so this factory holds no repository of its own.
   */
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public OnboardingModule_ProvidesSaveProfileDataUseCaseFactory(Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public SaveProfileDataUseCase get() {
    return providesSaveProfileDataUseCase(onboardingRepositoryProvider.get());
  }

  public static OnboardingModule_ProvidesSaveProfileDataUseCaseFactory create(Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new OnboardingModule_ProvidesSaveProfileDataUseCaseFactory(onboardingRepositoryProvider);
  }

  public static SaveProfileDataUseCase providesSaveProfileDataUseCase(OnboardingRepository onboardingRepository) {
    // If the module returns null, this line throws a NullPointerException rather than returning
    // it.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.providesSaveProfileDataUseCase(onboardingRepository));
  }
}
