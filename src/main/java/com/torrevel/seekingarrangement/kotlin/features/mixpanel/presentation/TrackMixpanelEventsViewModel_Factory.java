/*
 * Builds TrackMixpanelEventsViewModel objects from a TrackMixpanelEventsUseCase, the type that
 * TrackMixpanelEventsUseCase_Factory produces. Each get() asks the provider for a use case and
 * hands it to newInstance(). newInstance() is the only place the view model constructor is called,
 * so a constructor change needs edits there and in get().
 */
package com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation;

import com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.usecase.TrackMixpanelEventsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackMixpanelEventsViewModel_Factory implements Factory<TrackMixpanelEventsViewModel> {
  /**
   * The provider is kept instead of a use case, so a separate use case lookup happens for each
   * view model.
   */
  private final Provider<TrackMixpanelEventsUseCase> trackMixpanelEventsUseCaseProvider;

  public TrackMixpanelEventsViewModel_Factory(
      Provider<TrackMixpanelEventsUseCase> trackMixpanelEventsUseCaseProvider) {
    this.trackMixpanelEventsUseCaseProvider = trackMixpanelEventsUseCaseProvider;
  }

  @Override
  public TrackMixpanelEventsViewModel get() {
    return newInstance(trackMixpanelEventsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the argument-free factories, which share one
   * instance.
   */
  public static TrackMixpanelEventsViewModel_Factory create(
      Provider<TrackMixpanelEventsUseCase> trackMixpanelEventsUseCaseProvider) {
    return new TrackMixpanelEventsViewModel_Factory(trackMixpanelEventsUseCaseProvider);
  }

  public static TrackMixpanelEventsViewModel newInstance(
      TrackMixpanelEventsUseCase trackMixpanelEventsUseCase) {
    return new TrackMixpanelEventsViewModel(trackMixpanelEventsUseCase);
  }
}
