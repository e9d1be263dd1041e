/*
 * Provides UpdateEmailUseCase objects to Dagger by resolving a ChangeEmailRepository from a
 * Provider when requested and calling the constructor through newInstance.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangeEmailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEmailUseCase_Factory implements Factory<UpdateEmailUseCase> {
  /**
   * The field is final, so the provider set at construction is used for the factory's whole
   * lifetime.
   */
  private final Provider<ChangeEmailRepository> changeEmailRepositoryProvider;

  public UpdateEmailUseCase_Factory(
      Provider<ChangeEmailRepository> changeEmailRepositoryProvider) {
    this.changeEmailRepositoryProvider = changeEmailRepositoryProvider;
  }

  @Override
  public UpdateEmailUseCase get() {
    // The provider is consulted on every call, and its result is never cached in this class.
    return newInstance(changeEmailRepositoryProvider.get());
  }

  public static UpdateEmailUseCase_Factory create(
      Provider<ChangeEmailRepository> changeEmailRepositoryProvider) {
    return new UpdateEmailUseCase_Factory(changeEmailRepositoryProvider);
  }

  public static UpdateEmailUseCase newInstance(ChangeEmailRepository changeEmailRepository) {
    return new UpdateEmailUseCase(changeEmailRepository);
  }
}
