/*
 * Builds UpdateEmailViewModel for Dagger from one provider of UpdateEmailUseCase. get takes a use
 * case from the provider and passes it to newInstance, which calls the constructor. create wraps a
 * given provider in a new factory.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEmailViewModel_Factory implements Factory<UpdateEmailViewModel> {
  private final Provider<UpdateEmailUseCase> updateEmailUseCaseProvider;

  public UpdateEmailViewModel_Factory(Provider<UpdateEmailUseCase> updateEmailUseCaseProvider) {
    this.updateEmailUseCaseProvider = updateEmailUseCaseProvider;
  }

  @Override
  public UpdateEmailViewModel get() {
    // The provider is consulted on every call, and a fresh view model is returned each time.
    return newInstance(updateEmailUseCaseProvider.get());
  }

  public static UpdateEmailViewModel_Factory create(
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider) {
    return new UpdateEmailViewModel_Factory(updateEmailUseCaseProvider);
  }

  /**
   * This is for callers that already hold the use case.
   */
  public static UpdateEmailViewModel newInstance(UpdateEmailUseCase updateEmailUseCase) {
    return new UpdateEmailViewModel(updateEmailUseCase);
  }
}
