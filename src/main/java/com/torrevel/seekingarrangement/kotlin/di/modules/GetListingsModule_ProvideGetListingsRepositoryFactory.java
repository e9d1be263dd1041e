/*
 * Supplies the GetListingsRepository on request: get() takes an ApolloClient from the injected
 * provider and passes it to GetListingsModule's provider method. A null result is rejected rather
 * than handed on.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.apollographql.apollo3.ApolloClient;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.repository.GetListingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetListingsModule_ProvideGetListingsRepositoryFactory implements Factory<GetListingsRepository> {
  /**
   * The client is fetched again on every get() call, and this factory caches nothing, so reuse
   * depends only on how the provider is scoped.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public GetListingsModule_ProvideGetListingsRepositoryFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public GetListingsRepository get() {
    return provideGetListingsRepository(apolloClientProvider.get());
  }

  public static GetListingsModule_ProvideGetListingsRepositoryFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new GetListingsModule_ProvideGetListingsRepositoryFactory(apolloClientProvider);
  }

  public static GetListingsRepository provideGetListingsRepository(ApolloClient apolloClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(GetListingsModule.INSTANCE.provideGetListingsRepository(apolloClient));
  }
}
