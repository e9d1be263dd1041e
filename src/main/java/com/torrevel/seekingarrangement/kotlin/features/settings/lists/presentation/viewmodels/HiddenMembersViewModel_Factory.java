/*
 * Supplies HiddenMembersViewModel objects to Dagger by taking a GetHiddenMembersUseCase from the
 * stored provider and passing it to the view model constructor. create() wraps a provider in a new
 * factory, while newInstance() builds the view model directly from a use case the caller already
 * holds.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels;

import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetHiddenMembersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HiddenMembersViewModel_Factory implements Factory<HiddenMembersViewModel> {
  private final Provider<GetHiddenMembersUseCase> getHiddenMembersUseCaseProvider;

  public HiddenMembersViewModel_Factory(
      Provider<GetHiddenMembersUseCase> getHiddenMembersUseCaseProvider) {
    this.getHiddenMembersUseCaseProvider = getHiddenMembersUseCaseProvider;
  }

  @Override
  public HiddenMembersViewModel get() {
    // The provider is queried on every call, so each view model receives whatever instance that
    // provider's scope yields.
    return newInstance(getHiddenMembersUseCaseProvider.get());
  }

  public static HiddenMembersViewModel_Factory create(
      Provider<GetHiddenMembersUseCase> getHiddenMembersUseCaseProvider) {
    return new HiddenMembersViewModel_Factory(getHiddenMembersUseCaseProvider);
  }

  public static HiddenMembersViewModel newInstance(
      GetHiddenMembersUseCase getHiddenMembersUseCase) {
    return new HiddenMembersViewModel(getHiddenMembersUseCase);
  }
}
