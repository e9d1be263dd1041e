/*
 * Supplies ChangePasswordUseCase instances to Dagger by reading a ChangePasswordRepository from a
 * Provider at request time and handing it to the constructor.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangePasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

  /**
   * A null provider is accepted here and only fails with a NullPointerException when get() runs.
   */
  public ChangePasswordUseCase_Factory(
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider) {
    this.changePasswordRepositoryProvider = changePasswordRepositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Always returns a new object, since newInstance calls the constructor on every call.
    return newInstance(changePasswordRepositoryProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider) {
    return new ChangePasswordUseCase_Factory(changePasswordRepositoryProvider);
  }

  /**
   * Builds the use case directly from a concrete repository, without going through any Provider.
   */
  public static ChangePasswordUseCase newInstance(ChangePasswordRepository changePasswordRepository) {
    return new ChangePasswordUseCase(changePasswordRepository);
  }
}
