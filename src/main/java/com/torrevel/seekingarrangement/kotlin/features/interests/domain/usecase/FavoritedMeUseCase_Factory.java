/*
 * Builds FavoritedMeUseCase objects for Dagger from an InterestsRepository provider. The provider
 * is stored at construction but queried only inside get, so each request gets a new use case.
 * newInstance constructs one directly from a supplied repository.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritedMeUseCase_Factory implements Factory<FavoritedMeUseCase> {
  private final Provider<InterestsRepository> repositoryProvider;

  public FavoritedMeUseCase_Factory(Provider<InterestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoritedMeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FavoritedMeUseCase_Factory create(
      Provider<InterestsRepository> repositoryProvider) {
    return new FavoritedMeUseCase_Factory(repositoryProvider);
  }

  public static FavoritedMeUseCase newInstance(InterestsRepository repository) {
    return new FavoritedMeUseCase(repository);
  }
}
