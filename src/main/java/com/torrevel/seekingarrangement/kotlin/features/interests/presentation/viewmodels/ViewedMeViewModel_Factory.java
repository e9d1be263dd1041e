/*
 * Builds ViewedMeViewModel objects for Dagger, pulling a ViewedMeUseCase from the stored provider
 * on each get(). create() wraps a provider in a new factory, while newInstance() skips providers
 * and builds the view model directly from a use case the caller already has.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels;

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.ViewedMeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewedMeViewModel_Factory implements Factory<ViewedMeViewModel> {
  private final Provider<ViewedMeUseCase> viewedMeUseCaseProvider;

  public ViewedMeViewModel_Factory(Provider<ViewedMeUseCase> viewedMeUseCaseProvider) {
    this.viewedMeUseCaseProvider = viewedMeUseCaseProvider;
  }

  @Override
  public ViewedMeViewModel get() {
    // The provider is consulted on every call, so each view model gets whatever instance the
    // provider's scope yields. newInstance holds the single constructor call that both paths
    // share.
    return newInstance(viewedMeUseCaseProvider.get());
  }

  public static ViewedMeViewModel_Factory create(
      Provider<ViewedMeUseCase> viewedMeUseCaseProvider) {
    return new ViewedMeViewModel_Factory(viewedMeUseCaseProvider);
  }

  public static ViewedMeViewModel newInstance(ViewedMeUseCase viewedMeUseCase) {
    return new ViewedMeViewModel(viewedMeUseCase);
  }
}
