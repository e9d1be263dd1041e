/*
 * Builds ValidateNicknameUseCase: get() takes an OnboardingRepository from the provider and passes
 * it to OnboardingModule's providesValidateNicknameUseCase. The result is null-checked before it
 * is returned, and the static methods repeat this build outside get().
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.OnboardingRepository;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.ValidateNicknameUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvidesValidateNicknameUseCaseFactory implements Factory<ValidateNicknameUseCase> {
  /**
   * The same OnboardingRepository binding the save-profile factory consumes, asked again on every
   * get().
   */
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public OnboardingModule_ProvidesValidateNicknameUseCaseFactory(Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public ValidateNicknameUseCase get() {
    return providesValidateNicknameUseCase(onboardingRepositoryProvider.get());
  }

  public static OnboardingModule_ProvidesValidateNicknameUseCaseFactory create(Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new OnboardingModule_ProvidesValidateNicknameUseCaseFactory(onboardingRepositoryProvider);
  }

  public static ValidateNicknameUseCase providesValidateNicknameUseCase(OnboardingRepository onboardingRepository) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.providesValidateNicknameUseCase(onboardingRepository));
  }
}
