/*
 * Supplies SuggestNicknameRepository: get() takes a SuggestNicknameService from its provider and
 * passes it to NicknameModule's provideNicknameRepository, then null-checks the result. The
 * service comes from the token-less nickname Retrofit client in NetworkModule.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.onboarding.data.service.SuggestNicknameService;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.SuggestNicknameRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NicknameModule_ProvideNicknameRepositoryFactory implements Factory<SuggestNicknameRepository> {
  /**
   * Asked again on every get() call; the factory keeps no service between calls.
   */
  private final Provider<SuggestNicknameService> nicknameServiceProvider;

  public NicknameModule_ProvideNicknameRepositoryFactory(Provider<SuggestNicknameService> nicknameServiceProvider) {
    this.nicknameServiceProvider = nicknameServiceProvider;
  }

  @Override
  public SuggestNicknameRepository get() {
    return provideNicknameRepository(nicknameServiceProvider.get());
  }

  public static NicknameModule_ProvideNicknameRepositoryFactory create(Provider<SuggestNicknameService> nicknameServiceProvider) {
    return new NicknameModule_ProvideNicknameRepositoryFactory(nicknameServiceProvider);
  }

  public static SuggestNicknameRepository provideNicknameRepository(SuggestNicknameService nicknameService) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NicknameModule.INSTANCE.provideNicknameRepository(nicknameService));
  }
}
