/*
 * Builds LoginUseCase objects for Dagger: the factory holds a provider of ApiAuthRepository and,
 * on each get, asks it for a repository and passes that to the LoginUseCase constructor.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.ApiAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<ApiAuthRepository> apiAuthRepositoryProvider;

  public LoginUseCase_Factory(Provider<ApiAuthRepository> apiAuthRepositoryProvider) {
    this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // Each call constructs a fresh LoginUseCase; whether repositories are shared depends only on
    // the provider.
    return newInstance(apiAuthRepositoryProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<ApiAuthRepository> apiAuthRepositoryProvider) {
    return new LoginUseCase_Factory(apiAuthRepositoryProvider);
  }

  public static LoginUseCase newInstance(ApiAuthRepository apiAuthRepository) {
    return new LoginUseCase(apiAuthRepository);
  }
}
