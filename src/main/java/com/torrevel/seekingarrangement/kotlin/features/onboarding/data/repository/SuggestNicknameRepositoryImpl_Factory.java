/*
 * Builds SuggestNicknameRepositoryImpl objects whose only dependency is a SuggestNicknameService.
 * The factory keeps a provider for the service, resolves it again on every get(), then builds the
 * repository through newInstance(). create() returns a new factory per provider, and newInstance()
 * serves callers that already have a service object.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.data.repository;

import com.torrevel.seekingarrangement.kotlin.features.onboarding.data.service.SuggestNicknameService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestNicknameRepositoryImpl_Factory implements Factory<SuggestNicknameRepositoryImpl> {
  /**
   * Final and set once in the constructor, so each factory stays tied to a single provider for its
   * whole life.
   */
  private final Provider<SuggestNicknameService> suggestNicknameServiceProvider;

  public SuggestNicknameRepositoryImpl_Factory(Provider<SuggestNicknameService> suggestNicknameServiceProvider) {
    this.suggestNicknameServiceProvider = suggestNicknameServiceProvider;
  }

  @Override
  public SuggestNicknameRepositoryImpl get() {
    // Two calls build two separate repositories, though they may share one service if the provider
    // is scoped.
    return newInstance(suggestNicknameServiceProvider.get());
  }

  public static SuggestNicknameRepositoryImpl_Factory create(
      Provider<SuggestNicknameService> suggestNicknameServiceProvider) {
    return new SuggestNicknameRepositoryImpl_Factory(suggestNicknameServiceProvider);
  }

  public static SuggestNicknameRepositoryImpl newInstance(
      SuggestNicknameService suggestNicknameService) {
    return new SuggestNicknameRepositoryImpl(suggestNicknameService);
  }
}
