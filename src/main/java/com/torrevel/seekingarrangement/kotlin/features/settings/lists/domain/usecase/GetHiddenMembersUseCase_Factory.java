/*
 * Supplies GetHiddenMembersUseCase objects to Dagger, each built around a GetListingsRepository
 * taken from the held provider.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.repository.GetListingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHiddenMembersUseCase_Factory implements Factory<GetHiddenMembersUseCase> {
  private final Provider<GetListingsRepository> getListingsRepositoryProvider;

  public GetHiddenMembersUseCase_Factory(
      Provider<GetListingsRepository> getListingsRepositoryProvider) {
    this.getListingsRepositoryProvider = getListingsRepositoryProvider;
  }

  @Override
  public GetHiddenMembersUseCase get() {
    // Each call asks the provider anew and returns a new use case, so two calls may or may not
    // share a repository depending on how that provider is scoped.
    return newInstance(getListingsRepositoryProvider.get());
  }

  public static GetHiddenMembersUseCase_Factory create(
      Provider<GetListingsRepository> getListingsRepositoryProvider) {
    return new GetHiddenMembersUseCase_Factory(getListingsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static GetHiddenMembersUseCase newInstance(
      GetListingsRepository getListingsRepository) {
    return new GetHiddenMembersUseCase(getListingsRepository);
  }
}
