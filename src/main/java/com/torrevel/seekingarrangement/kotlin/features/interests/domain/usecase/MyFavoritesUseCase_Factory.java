/*
 * Produces MyFavoritesUseCase instances for Dagger. The factory keeps an InterestsRepository
 * provider and, on every get, fetches a repository and constructs a new use case through
 * newInstance; create is the static way to build the factory around a provider.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFavoritesUseCase_Factory implements Factory<MyFavoritesUseCase> {
  private final Provider<InterestsRepository> repositoryProvider;

  public MyFavoritesUseCase_Factory(Provider<InterestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyFavoritesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MyFavoritesUseCase_Factory create(Provider<InterestsRepository> repositoryProvider) {
    return new MyFavoritesUseCase_Factory(repositoryProvider);
  }

  public static MyFavoritesUseCase newInstance(InterestsRepository repository) {
    return new MyFavoritesUseCase(repository);
  }
}
