/*
 * Produces DeleteAccountUseCase objects for Dagger from a DeleteOrDisableRepository obtained
 * through a Provider. The create method wraps the provider, and get resolves it and calls
 * newInstance.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.DeleteOrDisableRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  /**
   * The same repository type is also injected into DisableAccountUseCase by its factory in this
   * package.
   */
  private final Provider<DeleteOrDisableRepository> deleteOrDisableRepositoryProvider;

  public DeleteAccountUseCase_Factory(
      Provider<DeleteOrDisableRepository> deleteOrDisableRepositoryProvider) {
    this.deleteOrDisableRepositoryProvider = deleteOrDisableRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // The repository is resolved on each call, so the use case receives whatever instance the
    // provider yields at that moment.
    return newInstance(deleteOrDisableRepositoryProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<DeleteOrDisableRepository> deleteOrDisableRepositoryProvider) {
    return new DeleteAccountUseCase_Factory(deleteOrDisableRepositoryProvider);
  }

  public static DeleteAccountUseCase newInstance(DeleteOrDisableRepository deleteOrDisableRepository) {
    return new DeleteAccountUseCase(deleteOrDisableRepository);
  }
}
