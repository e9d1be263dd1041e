/*
 * Constructs ViewedMeUseCase instances for Dagger, one per get call, each given an
 * InterestsRepository taken from the provider passed to the constructor or to create. newInstance
 * performs the construction and can be called directly with a repository.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewedMeUseCase_Factory implements Factory<ViewedMeUseCase> {
  private final Provider<InterestsRepository> repositoryProvider;

  public ViewedMeUseCase_Factory(Provider<InterestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewedMeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ViewedMeUseCase_Factory create(Provider<InterestsRepository> repositoryProvider) {
    return new ViewedMeUseCase_Factory(repositoryProvider);
  }

  public static ViewedMeUseCase newInstance(InterestsRepository repository) {
    return new ViewedMeUseCase(repository);
  }
}
