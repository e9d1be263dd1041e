/*
 * Dagger factory that produces an UpdateEmailUseCase, built by ChangeEmailModule's
 * providesChangeEmailUseCase from a ChangeEmailRepository. get() asks the held provider for the
 * repository, then goes through the static method. That method throws NullPointerException if the
 * module returns null.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangeEmailRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeEmailModule_ProvidesChangeEmailUseCaseFactory implements Factory<UpdateEmailUseCase> {
  /**
   * Asked once per get(). The factory keeps neither the repository nor the use case, so each get()
   * yields whatever the module builds on that call.
   */
  private final Provider<ChangeEmailRepository> changeEmailRepositoryProvider;

  public ChangeEmailModule_ProvidesChangeEmailUseCaseFactory(Provider<ChangeEmailRepository> changeEmailRepositoryProvider) {
    this.changeEmailRepositoryProvider = changeEmailRepositoryProvider;
  }

  @Override
  public UpdateEmailUseCase get() {
    return providesChangeEmailUseCase(changeEmailRepositoryProvider.get());
  }

  public static ChangeEmailModule_ProvidesChangeEmailUseCaseFactory create(Provider<ChangeEmailRepository> changeEmailRepositoryProvider) {
    return new ChangeEmailModule_ProvidesChangeEmailUseCaseFactory(changeEmailRepositoryProvider);
  }

  public static UpdateEmailUseCase providesChangeEmailUseCase(ChangeEmailRepository changeEmailRepository) {
    return Preconditions.checkNotNullFromProvides(ChangeEmailModule.INSTANCE.providesChangeEmailUseCase(changeEmailRepository));
  }
}
