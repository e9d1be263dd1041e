/*
 * Supplies MyFavoritesViewModel instances to Dagger, each wired to a MyFavoritesUseCase obtained
 * from the stored provider at the time get is called. create builds the factory around a provider,
 * and newInstance is the plain constructor call, used by get and open to any caller already
 * holding a use case.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels;

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.MyFavoritesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFavoritesViewModel_Factory implements Factory<MyFavoritesViewModel> {
  private final Provider<MyFavoritesUseCase> myFavoritesUseCaseProvider;

  public MyFavoritesViewModel_Factory(
      Provider<MyFavoritesUseCase> myFavoritesUseCaseProvider) {
    this.myFavoritesUseCaseProvider = myFavoritesUseCaseProvider;
  }

  @Override
  public MyFavoritesViewModel get() {
    return newInstance(myFavoritesUseCaseProvider.get());
  }

  public static MyFavoritesViewModel_Factory create(
      Provider<MyFavoritesUseCase> myFavoritesUseCaseProvider) {
    return new MyFavoritesViewModel_Factory(myFavoritesUseCaseProvider);
  }

  public static MyFavoritesViewModel newInstance(MyFavoritesUseCase mfuc) {
    return new MyFavoritesViewModel(mfuc);
  }
}
