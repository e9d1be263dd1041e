/*
 * Dagger factory for ActivatePasswordUseCase, which ChangePasswordModule builds from a
 * ChangePasswordRepository. get() reads the repository from the held provider and calls the static
 * providesActivatePasswordUseCase. That method forwards to the module and fails with
 * NullPointerException on a null result.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangePasswordRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.ActivatePasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvidesActivatePasswordUseCaseFactory implements Factory<ActivatePasswordUseCase> {
  /**
   * The factory's only state. It is queried on every get(), so whether the use case receives the
   * same repository each time depends on that provider.
   */
  private final Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

  public ChangePasswordModule_ProvidesActivatePasswordUseCaseFactory(Provider<ChangePasswordRepository> changePasswordRepositoryProvider) {
    this.changePasswordRepositoryProvider = changePasswordRepositoryProvider;
  }

  @Override
  public ActivatePasswordUseCase get() {
    return providesActivatePasswordUseCase(changePasswordRepositoryProvider.get());
  }

  /**
   * Builds a new factory on each call around the given provider.
   */
  public static ChangePasswordModule_ProvidesActivatePasswordUseCaseFactory create(Provider<ChangePasswordRepository> changePasswordRepositoryProvider) {
    return new ChangePasswordModule_ProvidesActivatePasswordUseCaseFactory(changePasswordRepositoryProvider);
  }

  public static ActivatePasswordUseCase providesActivatePasswordUseCase(ChangePasswordRepository changePasswordRepository) {
    return Preconditions.checkNotNullFromProvides(ChangePasswordModule.INSTANCE.providesActivatePasswordUseCase(changePasswordRepository));
  }
}
