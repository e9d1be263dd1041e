/*
 * Supplies LocationsAutoCompleteUseCase by delegating to the use case method on the
 * LocationsAutoCompleteModule singleton, fed by a LocationsAutoCompleteRepository provider. Unlike
 * LocationsAutoCompleteUseCase_Factory, which calls the constructor itself, this path lets the
 * module method decide how the use case is built from the repository it receives.
 */
package com.fenvivia.kotlin.tomtomsearch.di;

import com.fenvivia.kotlin.domain.repository.LocationsAutoCompleteRepository;
import com.fenvivia.kotlin.domain.usecase.LocationsAutoCompleteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationsAutoCompleteModule_ProvidesLocationsAutoCompleteUseCaseFactory implements Factory<LocationsAutoCompleteUseCase> {
  private final Provider<LocationsAutoCompleteRepository> repositoryProvider;

  public LocationsAutoCompleteModule_ProvidesLocationsAutoCompleteUseCaseFactory(
      Provider<LocationsAutoCompleteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationsAutoCompleteUseCase get() {
    return providesLocationsAutoCompleteUseCase(repositoryProvider.get());
  }

  public static LocationsAutoCompleteModule_ProvidesLocationsAutoCompleteUseCaseFactory create(
      Provider<LocationsAutoCompleteRepository> repositoryProvider) {
    return new LocationsAutoCompleteModule_ProvidesLocationsAutoCompleteUseCaseFactory(repositoryProvider);
  }

  public static LocationsAutoCompleteUseCase providesLocationsAutoCompleteUseCase(
      LocationsAutoCompleteRepository repository) {
    // A null result from the module method raises a NullPointerException here through
    // checkNotNullFromProvides rather than being returned to the caller.
    return Preconditions.checkNotNullFromProvides(LocationsAutoCompleteModule.INSTANCE.providesLocationsAutoCompleteUseCase(repository));
  }
}
