/*
 * Supplies GetHiddenMembersUseCase: get() pulls a GetListingsRepository from its provider and
 * feeds it to GetListingsModule's providesGetHiddenMemberUseCase, then null-checks what comes
 * back. The static create and provide methods let a caller build the factory, or the value
 * directly from a repository it already holds, without going through get().
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.repository.GetListingsRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetHiddenMembersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetListingsModule_ProvidesGetHiddenMemberUseCaseFactory implements Factory<GetHiddenMembersUseCase> {
  /**
   * No instance is stored here, so each get() builds a new use case around whatever repository the
   * provider returns.
   */
  private final Provider<GetListingsRepository> getListingsRepositoryProvider;

  public GetListingsModule_ProvidesGetHiddenMemberUseCaseFactory(Provider<GetListingsRepository> getListingsRepositoryProvider) {
    this.getListingsRepositoryProvider = getListingsRepositoryProvider;
  }

  @Override
  public GetHiddenMembersUseCase get() {
    return providesGetHiddenMemberUseCase(getListingsRepositoryProvider.get());
  }

  public static GetListingsModule_ProvidesGetHiddenMemberUseCaseFactory create(Provider<GetListingsRepository> getListingsRepositoryProvider) {
    return new GetListingsModule_ProvidesGetHiddenMemberUseCaseFactory(getListingsRepositoryProvider);
  }

  public static GetHiddenMembersUseCase providesGetHiddenMemberUseCase(GetListingsRepository getListingsRepository) {
    // A null from the module surfaces here as a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(GetListingsModule.INSTANCE.providesGetHiddenMemberUseCase(getListingsRepository));
  }
}
