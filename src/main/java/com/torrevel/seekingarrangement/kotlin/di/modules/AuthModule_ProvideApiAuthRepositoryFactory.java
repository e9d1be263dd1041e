/*
 * Dagger factory for ApiAuthRepository. get() takes an SaService from its provider and passes it
 * through the static provideApiAuthRepository to AuthModule. A null result is rejected with
 * NullPointerException.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.ApiAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideApiAuthRepositoryFactory implements Factory<ApiAuthRepository> {
  /**
   * Queried on every get(); whether the same SaService comes back each time is up to that
   * provider.
   */
  private final Provider<SaService> saServiceProvider;

  public AuthModule_ProvideApiAuthRepositoryFactory(Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public ApiAuthRepository get() {
    return provideApiAuthRepository(saServiceProvider.get());
  }

  /**
   * Each call returns a new factory around the given provider.
   */
  public static AuthModule_ProvideApiAuthRepositoryFactory create(Provider<SaService> saServiceProvider) {
    return new AuthModule_ProvideApiAuthRepositoryFactory(saServiceProvider);
  }

  public static ApiAuthRepository provideApiAuthRepository(SaService saService) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideApiAuthRepository(saService));
  }
}
