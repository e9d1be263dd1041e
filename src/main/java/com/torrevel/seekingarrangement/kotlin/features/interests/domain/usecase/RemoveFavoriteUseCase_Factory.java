/*
 * Hands Dagger RemoveFavoriteUseCase instances built around an InterestsRepository. get resolves
 * the stored provider and delegates to newInstance, which also works on its own with an existing
 * repository; create wraps a provider in a new factory.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFavoriteUseCase_Factory implements Factory<RemoveFavoriteUseCase> {
  private final Provider<InterestsRepository> repositoryProvider;

  public RemoveFavoriteUseCase_Factory(Provider<InterestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveFavoriteUseCase get() {
    // The repository is resolved here rather than in the constructor, so it is fetched again on
    // every call.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveFavoriteUseCase_Factory create(
      Provider<InterestsRepository> repositoryProvider) {
    return new RemoveFavoriteUseCase_Factory(repositoryProvider);
  }

  public static RemoveFavoriteUseCase newInstance(InterestsRepository repository) {
    return new RemoveFavoriteUseCase(repository);
  }
}
