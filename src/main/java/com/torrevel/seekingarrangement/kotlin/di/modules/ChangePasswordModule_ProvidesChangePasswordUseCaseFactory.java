/*
 * Dagger factory that yields a ChangePasswordUseCase. get() obtains a ChangePasswordRepository
 * from its provider and passes it through the static providesChangePasswordUseCase to
 * ChangePasswordModule. A null return from the module is rejected with NullPointerException.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangePasswordRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.ChangePasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvidesChangePasswordUseCaseFactory implements Factory<ChangePasswordUseCase> {
  private final Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

  public ChangePasswordModule_ProvidesChangePasswordUseCaseFactory(Provider<ChangePasswordRepository> changePasswordRepositoryProvider) {
    this.changePasswordRepositoryProvider = changePasswordRepositoryProvider;
  }

  /**
   * No instance is kept. Two get() calls make two module calls and, unless the module returns a
   * shared object, produce two use cases.
   */
  @Override
  public ChangePasswordUseCase get() {
    return providesChangePasswordUseCase(changePasswordRepositoryProvider.get());
  }

  public static ChangePasswordModule_ProvidesChangePasswordUseCaseFactory create(Provider<ChangePasswordRepository> changePasswordRepositoryProvider) {
    return new ChangePasswordModule_ProvidesChangePasswordUseCaseFactory(changePasswordRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand; applies the same null check.
   */
  public static ChangePasswordUseCase providesChangePasswordUseCase(ChangePasswordRepository changePasswordRepository) {
    return Preconditions.checkNotNullFromProvides(ChangePasswordModule.INSTANCE.providesChangePasswordUseCase(changePasswordRepository));
  }
}
