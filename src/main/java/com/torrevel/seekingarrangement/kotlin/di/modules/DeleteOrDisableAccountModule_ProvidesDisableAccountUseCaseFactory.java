/*
 * Dagger factory for DisableAccountUseCase. get() fetches a DeleteOrDisableRepository from its
 * provider and hands it through the static method to DeleteOrDisableAccountModule's
 * providesDisableAccountUseCase. A null from the module ends in NullPointerException rather than
 * an injected null.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.DeleteOrDisableRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.DisableAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteOrDisableAccountModule_ProvidesDisableAccountUseCaseFactory implements Factory<DisableAccountUseCase> {
  private final Provider<DeleteOrDisableRepository> deleteOrDisableRepositoryProvider;

  public DeleteOrDisableAccountModule_ProvidesDisableAccountUseCaseFactory(Provider<DeleteOrDisableRepository> deleteOrDisableRepositoryProvider) {
    this.deleteOrDisableRepositoryProvider = deleteOrDisableRepositoryProvider;
  }

  /**
   * Holds no result between calls, so each get() asks for the repository and builds through the
   * module once more.
   */
  @Override
  public DisableAccountUseCase get() {
    return providesDisableAccountUseCase(deleteOrDisableRepositoryProvider.get());
  }

  /**
   * Creates a fresh factory every time; only the given provider is kept.
   */
  public static DeleteOrDisableAccountModule_ProvidesDisableAccountUseCaseFactory create(Provider<DeleteOrDisableRepository> deleteOrDisableRepositoryProvider) {
    return new DeleteOrDisableAccountModule_ProvidesDisableAccountUseCaseFactory(deleteOrDisableRepositoryProvider);
  }

  public static DisableAccountUseCase providesDisableAccountUseCase(DeleteOrDisableRepository deleteOrDisableRepository) {
    return Preconditions.checkNotNullFromProvides(DeleteOrDisableAccountModule.INSTANCE.providesDisableAccountUseCase(deleteOrDisableRepository));
  }
}
