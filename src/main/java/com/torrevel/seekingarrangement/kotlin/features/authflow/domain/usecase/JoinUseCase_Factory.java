/*
 * Builds JoinUseCase objects for Dagger: the factory holds a provider of ApiAuthRepository and, on
 * each get, asks it for a repository and passes that to the JoinUseCase constructor.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.ApiAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinUseCase_Factory implements Factory<JoinUseCase> {
  private final Provider<ApiAuthRepository> apiAuthRepositoryProvider;

  public JoinUseCase_Factory(Provider<ApiAuthRepository> apiAuthRepositoryProvider) {
    this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
  }

  @Override
  public JoinUseCase get() {
    // Each call constructs a fresh JoinUseCase; whether repositories are shared depends only on
    // the provider.
    return newInstance(apiAuthRepositoryProvider.get());
  }

  public static JoinUseCase_Factory create(Provider<ApiAuthRepository> apiAuthRepositoryProvider) {
    return new JoinUseCase_Factory(apiAuthRepositoryProvider);
  }

  public static JoinUseCase newInstance(ApiAuthRepository apiAuthRepository) {
    return new JoinUseCase(apiAuthRepository);
  }
}
