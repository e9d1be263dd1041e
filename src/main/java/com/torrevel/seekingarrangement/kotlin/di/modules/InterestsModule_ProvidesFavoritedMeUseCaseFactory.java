/*
 * Builds FavoritedMeUseCase: get() pulls an InterestsRepository from the provider and passes it to
 * InterestsModule's providesFavoritedMeUseCase, returning the result only if it is non-null.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository;
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.FavoritedMeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterestsModule_ProvidesFavoritedMeUseCaseFactory implements Factory<FavoritedMeUseCase> {
  /**
   * Fetched on each get(), so every use case built here wraps whatever instance the provider
   * returns at that moment.
   */
  private final Provider<InterestsRepository> repositoryProvider;

  public InterestsModule_ProvidesFavoritedMeUseCaseFactory(Provider<InterestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoritedMeUseCase get() {
    return providesFavoritedMeUseCase(repositoryProvider.get());
  }

  public static InterestsModule_ProvidesFavoritedMeUseCaseFactory create(Provider<InterestsRepository> repositoryProvider) {
    return new InterestsModule_ProvidesFavoritedMeUseCaseFactory(repositoryProvider);
  }

  public static FavoritedMeUseCase providesFavoritedMeUseCase(InterestsRepository repository) {
    // A null return from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InterestsModule.INSTANCE.providesFavoritedMeUseCase(repository));
  }
}
