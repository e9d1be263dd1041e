/*
 * Builds ViewedMeUseCase by passing an InterestsRepository from the provider to InterestsModule's
 * providesViewedMeUseCase, then rejecting a null result.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository;
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.ViewedMeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterestsModule_ProvidesViewedMeUseCaseFactory implements Factory<ViewedMeUseCase> {
  /**
   * Read on each get(), so the factory holds no state beyond this provider.
   */
  private final Provider<InterestsRepository> repositoryProvider;

  public InterestsModule_ProvidesViewedMeUseCaseFactory(Provider<InterestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call produces a use case unless scoping elsewhere reuses one.
   */
  @Override
  public ViewedMeUseCase get() {
    return providesViewedMeUseCase(repositoryProvider.get());
  }

  public static InterestsModule_ProvidesViewedMeUseCaseFactory create(Provider<InterestsRepository> repositoryProvider) {
    return new InterestsModule_ProvidesViewedMeUseCaseFactory(repositoryProvider);
  }

  public static ViewedMeUseCase providesViewedMeUseCase(InterestsRepository repository) {
    // A null from providesViewedMeUseCase throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(InterestsModule.INSTANCE.providesViewedMeUseCase(repository));
  }
}
