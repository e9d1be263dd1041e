/*
 * Creates InterestsViewModel objects for Dagger from two providers, one for AddToFavoriteUseCase
 * and one for RemoveFavoriteUseCase. Both are stored at construction and queried only when get
 * runs, so each call builds a fresh view model from whatever use cases those providers return at
 * that moment.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels;

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.AddToFavoriteUseCase;
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.RemoveFavoriteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestsViewModel_Factory implements Factory<InterestsViewModel> {
  private final Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider;

  private final Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;

  public InterestsViewModel_Factory(Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider) {
    this.addToFavoriteUseCaseProvider = addToFavoriteUseCaseProvider;
    this.removeFavoriteUseCaseProvider = removeFavoriteUseCaseProvider;
  }

  @Override
  public InterestsViewModel get() {
    // Java evaluates arguments left to right, so the add provider is asked before the remove
    // provider, and this order must match the parameter order of newInstance.
    return newInstance(addToFavoriteUseCaseProvider.get(), removeFavoriteUseCaseProvider.get());
  }

  public static InterestsViewModel_Factory create(
      Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider) {
    return new InterestsViewModel_Factory(addToFavoriteUseCaseProvider, removeFavoriteUseCaseProvider);
  }

  public static InterestsViewModel newInstance(AddToFavoriteUseCase atfuc,
      RemoveFavoriteUseCase rfuc) {
    return new InterestsViewModel(atfuc, rfuc);
  }
}
