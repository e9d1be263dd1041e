/*
 * Dagger factory for DeleteAccountUseCase, which DeleteOrDisableAccountModule makes from a
 * DeleteOrDisableRepository. get() pulls the repository from the held provider and routes it
 * through the static providesDeleteAccountUseCase. There, checkNotNullFromProvides turns a null
 * result into NullPointerException.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.DeleteOrDisableRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.DeleteAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteOrDisableAccountModule_ProvidesDeleteAccountUseCaseFactory implements Factory<DeleteAccountUseCase> {
  /**
   * The same type the disable-account factory takes as input; it is asked afresh on every get().
   */
  private final Provider<DeleteOrDisableRepository> deleteOrDisableRepositoryProvider;

  public DeleteOrDisableAccountModule_ProvidesDeleteAccountUseCaseFactory(Provider<DeleteOrDisableRepository> deleteOrDisableRepositoryProvider) {
    this.deleteOrDisableRepositoryProvider = deleteOrDisableRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    return providesDeleteAccountUseCase(deleteOrDisableRepositoryProvider.get());
  }

  public static DeleteOrDisableAccountModule_ProvidesDeleteAccountUseCaseFactory create(Provider<DeleteOrDisableRepository> deleteOrDisableRepositoryProvider) {
    return new DeleteOrDisableAccountModule_ProvidesDeleteAccountUseCaseFactory(deleteOrDisableRepositoryProvider);
  }

  /**
   * Can be called directly with a repository; the null check is the same as through get().
   */
  public static DeleteAccountUseCase providesDeleteAccountUseCase(DeleteOrDisableRepository deleteOrDisableRepository) {
    return Preconditions.checkNotNullFromProvides(DeleteOrDisableAccountModule.INSTANCE.providesDeleteAccountUseCase(deleteOrDisableRepository));
  }
}
