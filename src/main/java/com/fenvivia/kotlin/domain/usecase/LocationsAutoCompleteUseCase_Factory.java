/*
 * Builds LocationsAutoCompleteUseCase objects as a Dagger Factory fed by a
 * LocationsAutoCompleteRepository provider. Each get() pulls a repository from that provider and
 * passes it to newInstance, which calls the use case constructor directly, so every call returns a
 * new use case object.
 */
package com.fenvivia.kotlin.domain.usecase;

import com.fenvivia.kotlin.domain.repository.LocationsAutoCompleteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsAutoCompleteUseCase_Factory implements Factory<LocationsAutoCompleteUseCase> {
  private final Provider<LocationsAutoCompleteRepository> locationsAutoCompleteRepositoryProvider;

  public LocationsAutoCompleteUseCase_Factory(
      Provider<LocationsAutoCompleteRepository> locationsAutoCompleteRepositoryProvider) {
    this.locationsAutoCompleteRepositoryProvider = locationsAutoCompleteRepositoryProvider;
  }

  @Override
  public LocationsAutoCompleteUseCase get() {
    // The repository is resolved here, at call time, so whatever binding backs the provider is
    // consulted again on every get().
    return newInstance(locationsAutoCompleteRepositoryProvider.get());
  }

  public static LocationsAutoCompleteUseCase_Factory create(
      Provider<LocationsAutoCompleteRepository> locationsAutoCompleteRepositoryProvider) {
    return new LocationsAutoCompleteUseCase_Factory(locationsAutoCompleteRepositoryProvider);
  }

  public static LocationsAutoCompleteUseCase newInstance(
      LocationsAutoCompleteRepository locationsAutoCompleteRepository) {
    return new LocationsAutoCompleteUseCase(locationsAutoCompleteRepository);
  }
}
