/*
 * Produces GetMemberNotesUseCase: get() asks the provider for a GetListingsRepository, hands it to
 * GetListingsModule's providesGetMemberNotesUseCase, and returns the result only if it is
 * non-null. create wraps a provider in a new factory, and the static method does the same build
 * from a repository that is already in hand.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.repository.GetListingsRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetMemberNotesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetListingsModule_ProvidesGetMemberNotesUseCaseFactory implements Factory<GetMemberNotesUseCase> {
  /**
   * Read anew on every get(); nothing is cached in the factory itself.
   */
  private final Provider<GetListingsRepository> getListingsRepositoryProvider;

  public GetListingsModule_ProvidesGetMemberNotesUseCaseFactory(Provider<GetListingsRepository> getListingsRepositoryProvider) {
    this.getListingsRepositoryProvider = getListingsRepositoryProvider;
  }

  @Override
  public GetMemberNotesUseCase get() {
    return providesGetMemberNotesUseCase(getListingsRepositoryProvider.get());
  }

  public static GetListingsModule_ProvidesGetMemberNotesUseCaseFactory create(Provider<GetListingsRepository> getListingsRepositoryProvider) {
    return new GetListingsModule_ProvidesGetMemberNotesUseCaseFactory(getListingsRepositoryProvider);
  }

  public static GetMemberNotesUseCase providesGetMemberNotesUseCase(GetListingsRepository getListingsRepository) {
    // The module's return value is null-checked, so a missing use case fails at this point with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(GetListingsModule.INSTANCE.providesGetMemberNotesUseCase(getListingsRepository));
  }
}
