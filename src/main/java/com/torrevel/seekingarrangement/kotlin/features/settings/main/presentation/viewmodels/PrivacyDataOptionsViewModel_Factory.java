/*
 * Builds PrivacyDataOptionsViewModel for Dagger from a single provider of
 * PrivacyDataOptionsUseCase. get asks the provider for a use case on every call and passes it to
 * newInstance, which calls the constructor. create builds a factory around a given provider.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.PrivacyDataOptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyDataOptionsViewModel_Factory implements Factory<PrivacyDataOptionsViewModel> {
  private final Provider<PrivacyDataOptionsUseCase> privacyDataOptionsUseCaseProvider;

  public PrivacyDataOptionsViewModel_Factory(
      Provider<PrivacyDataOptionsUseCase> privacyDataOptionsUseCaseProvider) {
    this.privacyDataOptionsUseCaseProvider = privacyDataOptionsUseCaseProvider;
  }

  @Override
  public PrivacyDataOptionsViewModel get() {
    // A new view model is returned on every call, because the factory keeps no view model of its
    // own.
    return newInstance(privacyDataOptionsUseCaseProvider.get());
  }

  public static PrivacyDataOptionsViewModel_Factory create(
      Provider<PrivacyDataOptionsUseCase> privacyDataOptionsUseCaseProvider) {
    return new PrivacyDataOptionsViewModel_Factory(privacyDataOptionsUseCaseProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold a use case.
   */
  public static PrivacyDataOptionsViewModel newInstance(
      PrivacyDataOptionsUseCase privacyDataOptionsUseCase) {
    return new PrivacyDataOptionsViewModel(privacyDataOptionsUseCase);
  }
}
