/*
 * Builds MyFavoritesUseCase: get() takes an InterestsRepository from the injected provider and
 * passes it to InterestsModule's providesMyFavoritesUseCase, and the result is null-checked.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository;
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.MyFavoritesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterestsModule_ProvidesMyFavoritesUseCaseFactory implements Factory<MyFavoritesUseCase> {
  /**
   * Asked again on every get() call; the factory caches neither the repository nor the use case.
   */
  private final Provider<InterestsRepository> repositoryProvider;

  public InterestsModule_ProvidesMyFavoritesUseCaseFactory(Provider<InterestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyFavoritesUseCase get() {
    return providesMyFavoritesUseCase(repositoryProvider.get());
  }

  public static InterestsModule_ProvidesMyFavoritesUseCaseFactory create(Provider<InterestsRepository> repositoryProvider) {
    return new InterestsModule_ProvidesMyFavoritesUseCaseFactory(repositoryProvider);
  }

  public static MyFavoritesUseCase providesMyFavoritesUseCase(InterestsRepository repository) {
    // If the module returns null, a NullPointerException is thrown instead of injecting it.
    return Preconditions.checkNotNullFromProvides(InterestsModule.INSTANCE.providesMyFavoritesUseCase(repository));
  }
}
