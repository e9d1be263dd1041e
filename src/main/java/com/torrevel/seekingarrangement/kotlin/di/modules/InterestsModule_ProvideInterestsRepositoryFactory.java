/*
 * Supplies the InterestsRepository: get() takes an ApolloClient from its provider and passes it to
 * InterestsModule's provider method. The three interests use-case factories consume the result.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.apollographql.apollo3.ApolloClient;
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterestsModule_ProvideInterestsRepositoryFactory implements Factory<InterestsRepository> {
  /**
   * Queried on every get() call; no client is kept between calls.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public InterestsModule_ProvideInterestsRepositoryFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public InterestsRepository get() {
    return provideInterestsRepository(apolloClientProvider.get());
  }

  public static InterestsModule_ProvideInterestsRepositoryFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new InterestsModule_ProvideInterestsRepositoryFactory(apolloClientProvider);
  }

  public static InterestsRepository provideInterestsRepository(ApolloClient apolloClient) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(InterestsModule.INSTANCE.provideInterestsRepository(apolloClient));
  }
}
