/*
 * Dagger factory that makes a LoginUseCase from an ApiAuthRepository. get() reads the repository
 * from the held provider and calls the static providesLoginUseCase. That method forwards to
 * AuthModule and throws NullPointerException if the module returns null.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.ApiAuthRepository;
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidesLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final Provider<ApiAuthRepository> apiAuthRepositoryProvider;

  public AuthModule_ProvidesLoginUseCaseFactory(Provider<ApiAuthRepository> apiAuthRepositoryProvider) {
    this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    return providesLoginUseCase(apiAuthRepositoryProvider.get());
  }

  public static AuthModule_ProvidesLoginUseCaseFactory create(Provider<ApiAuthRepository> apiAuthRepositoryProvider) {
    return new AuthModule_ProvidesLoginUseCaseFactory(apiAuthRepositoryProvider);
  }

  /**
   * Can be called directly with a repository, with no provider involved. It runs the same null
   * check as get().
   */
  public static LoginUseCase providesLoginUseCase(ApiAuthRepository apiAuthRepository) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.providesLoginUseCase(apiAuthRepository));
  }
}
