/*
 * Gives Dagger AddToFavoriteUseCase instances, each built from an InterestsRepository fetched from
 * the stored provider at the moment get is called. create is the static way to wire a provider in,
 * and newInstance skips the provider when a repository is already at hand.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToFavoriteUseCase_Factory implements Factory<AddToFavoriteUseCase> {
  private final Provider<InterestsRepository> repositoryProvider;

  public AddToFavoriteUseCase_Factory(Provider<InterestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddToFavoriteUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddToFavoriteUseCase_Factory create(
      Provider<InterestsRepository> repositoryProvider) {
    return new AddToFavoriteUseCase_Factory(repositoryProvider);
  }

  public static AddToFavoriteUseCase newInstance(InterestsRepository repository) {
    return new AddToFavoriteUseCase(repository);
  }
}
