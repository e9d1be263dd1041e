/*
 * Supplies GetMemberNotesUseCase objects to Dagger, wiring in a GetListingsRepository drawn from
 * the held provider.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.repository.GetListingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMemberNotesUseCase_Factory implements Factory<GetMemberNotesUseCase> {
  private final Provider<GetListingsRepository> getListingsRepositoryProvider;

  public GetMemberNotesUseCase_Factory(
      Provider<GetListingsRepository> getListingsRepositoryProvider) {
    this.getListingsRepositoryProvider = getListingsRepositoryProvider;
  }

  @Override
  public GetMemberNotesUseCase get() {
    // The repository is resolved only here, not in the constructor, so a provider that cannot yet
    // supply one causes no failure until the first get.
    return newInstance(getListingsRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static GetMemberNotesUseCase_Factory create(
      Provider<GetListingsRepository> getListingsRepositoryProvider) {
    return new GetMemberNotesUseCase_Factory(getListingsRepositoryProvider);
  }

  public static GetMemberNotesUseCase newInstance(
      GetListingsRepository getListingsRepository) {
    return new GetMemberNotesUseCase(getListingsRepository);
  }
}
