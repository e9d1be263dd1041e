/*
 * Creates FavoritedMeViewModel objects for Dagger from a FavoritedMeUseCase provider. The provider
 * is held untouched until get runs; get then fetches a use case and passes it through newInstance
 * to the constructor, so every call yields a separate view model. create builds the factory
 * itself.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels;

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.FavoritedMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritedMeViewModel_Factory implements Factory<FavoritedMeViewModel> {
  private final Provider<FavoritedMeUseCase> favoritedMeUseCaseProvider;

  public FavoritedMeViewModel_Factory(Provider<FavoritedMeUseCase> favoritedMeUseCaseProvider) {
    this.favoritedMeUseCaseProvider = favoritedMeUseCaseProvider;
  }

  @Override
  public FavoritedMeViewModel get() {
    return newInstance(favoritedMeUseCaseProvider.get());
  }

  public static FavoritedMeViewModel_Factory create(
      Provider<FavoritedMeUseCase> favoritedMeUseCaseProvider) {
    return new FavoritedMeViewModel_Factory(favoritedMeUseCaseProvider);
  }

  public static FavoritedMeViewModel newInstance(FavoritedMeUseCase fmuc) {
    return new FavoritedMeViewModel(fmuc);
  }
}
