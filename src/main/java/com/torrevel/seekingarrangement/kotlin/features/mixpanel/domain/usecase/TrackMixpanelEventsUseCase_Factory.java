/*
 * Produces TrackMixpanelEventsUseCase objects by asking the stored MixpanelRepository provider for
 * a repository on each get() and passing it to the use case constructor. create() wraps a provider
 * in a new factory each time, and newInstance() lets callers that already hold a repository build
 * the use case without a provider.
 */
package com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.repository.MixpanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackMixpanelEventsUseCase_Factory implements Factory<TrackMixpanelEventsUseCase> {
  /**
   * The provider is stored instead of a resolved repository, so the repository is looked up only
   * when a use case is actually requested.
   */
  private final Provider<MixpanelRepository> mixpanelRepositoryProvider;

  public TrackMixpanelEventsUseCase_Factory(
      Provider<MixpanelRepository> mixpanelRepositoryProvider) {
    this.mixpanelRepositoryProvider = mixpanelRepositoryProvider;
  }

  @Override
  public TrackMixpanelEventsUseCase get() {
    // Each call builds a new use case; whether the repository is shared depends on the provider's
    // scope.
    return newInstance(mixpanelRepositoryProvider.get());
  }

  public static TrackMixpanelEventsUseCase_Factory create(
      Provider<MixpanelRepository> mixpanelRepositoryProvider) {
    return new TrackMixpanelEventsUseCase_Factory(mixpanelRepositoryProvider);
  }

  public static TrackMixpanelEventsUseCase newInstance(MixpanelRepository mixpanelRepository) {
    return new TrackMixpanelEventsUseCase(mixpanelRepository);
  }
}
