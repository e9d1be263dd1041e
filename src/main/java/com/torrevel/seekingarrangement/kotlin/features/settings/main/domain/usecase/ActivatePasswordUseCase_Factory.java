/*
 * Builds ActivatePasswordUseCase objects for Dagger: each get() call pulls the repository from the
 * held Provider and passes it to the use case constructor through newInstance.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangePasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivatePasswordUseCase_Factory implements Factory<ActivatePasswordUseCase> {
  /**
   * The provider is held without being called, so the repository is looked up only when a use case
   * is requested, not when the factory is built.
   */
  private final Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

  public ActivatePasswordUseCase_Factory(
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider) {
    this.changePasswordRepositoryProvider = changePasswordRepositoryProvider;
  }

  @Override
  public ActivatePasswordUseCase get() {
    // Each call constructs a new use case; whether the repository is shared between calls depends
    // on the provider's own binding.
    return newInstance(changePasswordRepositoryProvider.get());
  }

  public static ActivatePasswordUseCase_Factory create(
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider) {
    return new ActivatePasswordUseCase_Factory(changePasswordRepositoryProvider);
  }

  public static ActivatePasswordUseCase newInstance(
      ChangePasswordRepository changePasswordRepository) {
    return new ActivatePasswordUseCase(changePasswordRepository);
  }
}
