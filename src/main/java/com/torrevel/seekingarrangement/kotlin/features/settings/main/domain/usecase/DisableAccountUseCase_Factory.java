/*
 * Creates DisableAccountUseCase objects for Dagger, taking the DeleteOrDisableRepository from a
 * stored Provider whenever get() is called and passing it to the constructor through newInstance.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.DeleteOrDisableRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisableAccountUseCase_Factory implements Factory<DisableAccountUseCase> {
  private final Provider<DeleteOrDisableRepository> deleteOrDisableRepositoryProvider;

  /**
   * Stores the provider without calling it, so building the factory does not create a repository.
   */
  public DisableAccountUseCase_Factory(
      Provider<DeleteOrDisableRepository> deleteOrDisableRepositoryProvider) {
    this.deleteOrDisableRepositoryProvider = deleteOrDisableRepositoryProvider;
  }

  @Override
  public DisableAccountUseCase get() {
    return newInstance(deleteOrDisableRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the returned factory can be asked for use
   * cases any number of times.
   */
  public static DisableAccountUseCase_Factory create(
      Provider<DeleteOrDisableRepository> deleteOrDisableRepositoryProvider) {
    return new DisableAccountUseCase_Factory(deleteOrDisableRepositoryProvider);
  }

  public static DisableAccountUseCase newInstance(
      DeleteOrDisableRepository deleteOrDisableRepository) {
    return new DisableAccountUseCase(deleteOrDisableRepository);
  }
}
