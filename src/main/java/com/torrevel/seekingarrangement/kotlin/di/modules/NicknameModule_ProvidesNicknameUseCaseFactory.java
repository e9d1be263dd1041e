/*
 * Yields SuggestNicknameUseCase: get() fetches a SuggestNicknameRepository from the provider and
 * hands it to NicknameModule's providesNicknameUseCase, returning the result only if it is
 * non-null. The static create and provide methods let a caller build the factory, or the value
 * directly, without going through get().
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.SuggestNicknameRepository;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.SuggestNicknameUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NicknameModule_ProvidesNicknameUseCaseFactory implements Factory<SuggestNicknameUseCase> {
  /**
   * Resolved per get() call; no instance is cached in this factory.
   */
  private final Provider<SuggestNicknameRepository> suggestNicknameRepositoryProvider;

  public NicknameModule_ProvidesNicknameUseCaseFactory(Provider<SuggestNicknameRepository> suggestNicknameRepositoryProvider) {
    this.suggestNicknameRepositoryProvider = suggestNicknameRepositoryProvider;
  }

  @Override
  public SuggestNicknameUseCase get() {
    return providesNicknameUseCase(suggestNicknameRepositoryProvider.get());
  }

  public static NicknameModule_ProvidesNicknameUseCaseFactory create(Provider<SuggestNicknameRepository> suggestNicknameRepositoryProvider) {
    return new NicknameModule_ProvidesNicknameUseCaseFactory(suggestNicknameRepositoryProvider);
  }

  public static SuggestNicknameUseCase providesNicknameUseCase(SuggestNicknameRepository suggestNicknameRepository) {
    // A null use case from the module throws a NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(NicknameModule.INSTANCE.providesNicknameUseCase(suggestNicknameRepository));
  }
}
