/*
 * Yields TrackMixpanelEventsUseCase: get() pulls a MixpanelRepository from the provider and passes
 * it to MixpanelModule's providesMixpanelUseCase, and only a non-null result is returned. The
 * static pair offers the same build from a provider or from a repository already in hand.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.repository.MixpanelRepository;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.usecase.TrackMixpanelEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixpanelModule_ProvidesMixpanelUseCaseFactory implements Factory<TrackMixpanelEventsUseCase> {
  /**
   * The only dependency, resolved again on every get().
   */
  private final Provider<MixpanelRepository> mixpanelRepositoryProvider;

  public MixpanelModule_ProvidesMixpanelUseCaseFactory(Provider<MixpanelRepository> mixpanelRepositoryProvider) {
    this.mixpanelRepositoryProvider = mixpanelRepositoryProvider;
  }

  /**
   * A new use case per call unless the module or the component scope reuses one.
   */
  @Override
  public TrackMixpanelEventsUseCase get() {
    return providesMixpanelUseCase(mixpanelRepositoryProvider.get());
  }

  public static MixpanelModule_ProvidesMixpanelUseCaseFactory create(Provider<MixpanelRepository> mixpanelRepositoryProvider) {
    return new MixpanelModule_ProvidesMixpanelUseCaseFactory(mixpanelRepositoryProvider);
  }

  public static TrackMixpanelEventsUseCase providesMixpanelUseCase(MixpanelRepository mixpanelRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(MixpanelModule.INSTANCE.providesMixpanelUseCase(mixpanelRepository));
  }
}
