/*
 * Dagger factory for JoinUseCase. get() obtains an ApiAuthRepository from its provider and feeds
 * it to AuthModule's providesJoinUseCase. A null return from the module becomes a
 * NullPointerException.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.ApiAuthRepository;
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.JoinUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvidesJoinUseCaseFactory implements Factory<JoinUseCase> {
  private final Provider<ApiAuthRepository> apiAuthRepositoryProvider;

  public AuthModule_ProvidesJoinUseCaseFactory(Provider<ApiAuthRepository> apiAuthRepositoryProvider) {
    this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
  }

  @Override
  public JoinUseCase get() {
    // The repository is requested anew on each call, and the module builds a new use case each
    // time; this class holds no instance.
    return providesJoinUseCase(apiAuthRepositoryProvider.get());
  }

  public static AuthModule_ProvidesJoinUseCaseFactory create(Provider<ApiAuthRepository> apiAuthRepositoryProvider) {
    return new AuthModule_ProvidesJoinUseCaseFactory(apiAuthRepositoryProvider);
  }

  public static JoinUseCase providesJoinUseCase(ApiAuthRepository apiAuthRepository) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.providesJoinUseCase(apiAuthRepository));
  }
}
