/*
 * Builds OnboardingViewModel for Dagger from two use cases, each held behind a Provider. Unlike
 * the no-argument factories here, create returns a new factory object on every call. get asks both
 * providers again on each call, so whether the view models share use-case instances depends on how
 * those providers are scoped.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.SaveLocationDataUseCase;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.SaveProfileDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Provider of the profile-saving use case; it is read only inside get, never at construction.
   */
  private final Provider<SaveProfileDataUseCase> saveProfileDataUseCaseProvider;

  /**
   * Provider of the location-saving use case; like the profile provider, it is consulted once per
   * get call.
   */
  private final Provider<SaveLocationDataUseCase> saveLocationDataUseCaseProvider;

  public OnboardingViewModel_Factory(
      Provider<SaveProfileDataUseCase> saveProfileDataUseCaseProvider,
      Provider<SaveLocationDataUseCase> saveLocationDataUseCaseProvider) {
    this.saveProfileDataUseCaseProvider = saveProfileDataUseCaseProvider;
    this.saveLocationDataUseCaseProvider = saveLocationDataUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The providers are called in argument order, the profile use case first and then the location
    // use case; an exception from either stops construction.
    return newInstance(saveProfileDataUseCaseProvider.get(), saveLocationDataUseCaseProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<SaveProfileDataUseCase> saveProfileDataUseCaseProvider,
      Provider<SaveLocationDataUseCase> saveLocationDataUseCaseProvider) {
    return new OnboardingViewModel_Factory(saveProfileDataUseCaseProvider, saveLocationDataUseCaseProvider);
  }

  /**
   * Builds the view model directly when the caller already holds both use cases, skipping the
   * providers entirely.
   */
  public static OnboardingViewModel newInstance(SaveProfileDataUseCase saveProfileDataUseCase,
      SaveLocationDataUseCase saveLocationDataUseCase) {
    return new OnboardingViewModel(saveProfileDataUseCase, saveLocationDataUseCase);
  }
}
