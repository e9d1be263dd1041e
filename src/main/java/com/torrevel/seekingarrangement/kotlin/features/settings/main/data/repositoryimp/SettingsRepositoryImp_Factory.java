/*
 * Builds SettingsRepositoryImp for Dagger from two dependencies, an ApolloClient and a SaService,
 * each read from its own provider when get() runs. create() pairs the two providers in a new
 * factory, and newInstance() passes ready-made dependencies straight to the constructor.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.data.repositoryimp;

import com.apollographql.apollo3.ApolloClient;
import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryImp_Factory implements Factory<SettingsRepositoryImp> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<SaService> saServiceProvider;

  public SettingsRepositoryImp_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<SaService> saServiceProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public SettingsRepositoryImp get() {
    // Arguments follow the constructor's order, ApolloClient first and then SaService, and both
    // providers are queried on every call.
    return newInstance(apolloClientProvider.get(), saServiceProvider.get());
  }

  public static SettingsRepositoryImp_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<SaService> saServiceProvider) {
    return new SettingsRepositoryImp_Factory(apolloClientProvider, saServiceProvider);
  }

  public static SettingsRepositoryImp newInstance(ApolloClient apolloClient,
      SaService saService) {
    return new SettingsRepositoryImp(apolloClient, saService);
  }
}
