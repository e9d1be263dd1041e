/*
 * Builds a SettingsRepository from two dependencies, an ApolloClient and an SaService, taken from
 * their Providers and passed to SettingsModule.INSTANCE. Java evaluates arguments left to right,
 * so the ApolloClient is obtained before the SaService on each get().
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.apollographql.apollo3.ApolloClient;
import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  /**
   * Both providers are queried anew on every get(), so the factory itself caches nothing.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<SaService> saServiceProvider;

  public SettingsModule_ProvideSettingsRepositoryFactory(
      Provider<ApolloClient> apolloClientProvider, Provider<SaService> saServiceProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideSettingsRepository(apolloClientProvider.get(), saServiceProvider.get());
  }

  public static SettingsModule_ProvideSettingsRepositoryFactory create(
      Provider<ApolloClient> apolloClientProvider, Provider<SaService> saServiceProvider) {
    return new SettingsModule_ProvideSettingsRepositoryFactory(apolloClientProvider, saServiceProvider);
  }

  /**
   * Argument order must match the module method: ApolloClient first, then SaService. A null return
   * from the module raises NullPointerException through checkNotNullFromProvides.
   */
  public static SettingsRepository provideSettingsRepository(ApolloClient apolloClient,
      SaService saService) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideSettingsRepository(apolloClient, saService));
  }
}
