/*
 * Supplies the LocationsAutoCompleteRepository interface by delegating to the repository method on
 * the LocationsAutoCompleteModule singleton object. get() fetches a RemoteApiService from
 * apiServiceProvider and passes it to the static helper, which returns whatever concrete type the
 * module method produces.
 */
package com.fenvivia.kotlin.tomtomsearch.di;

import com.fenvivia.kotlin.data.common.RemoteApiService;
import com.fenvivia.kotlin.domain.repository.LocationsAutoCompleteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationsAutoCompleteModule_ProvideLocationsAutoCompleteRepositoryFactory implements Factory<LocationsAutoCompleteRepository> {
  private final Provider<RemoteApiService> apiServiceProvider;

  public LocationsAutoCompleteModule_ProvideLocationsAutoCompleteRepositoryFactory(
      Provider<RemoteApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LocationsAutoCompleteRepository get() {
    return provideLocationsAutoCompleteRepository(apiServiceProvider.get());
  }

  public static LocationsAutoCompleteModule_ProvideLocationsAutoCompleteRepositoryFactory create(
      Provider<RemoteApiService> apiServiceProvider) {
    return new LocationsAutoCompleteModule_ProvideLocationsAutoCompleteRepositoryFactory(apiServiceProvider);
  }

  public static LocationsAutoCompleteRepository provideLocationsAutoCompleteRepository(
      RemoteApiService apiService) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so a null repository stops here instead of reaching its consumers.
    return Preconditions.checkNotNullFromProvides(LocationsAutoCompleteModule.INSTANCE.provideLocationsAutoCompleteRepository(apiService));
  }
}
