/*
 * Builds LocationsAutoCompleteRepositoryImpl objects as a Dagger Factory whose only input is a
 * RemoteApiService provider. get() resolves that provider on each call and hands the service to
 * newInstance, which always constructs a fresh repository, while create only wraps a provider into
 * a new factory.
 */
package com.fenvivia.kotlin.data.repository;

import com.fenvivia.kotlin.data.common.RemoteApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsAutoCompleteRepositoryImpl_Factory implements Factory<LocationsAutoCompleteRepositoryImpl> {
  /**
   * Read only inside get(), so the service is fetched per call rather than when the factory is
   * built.
   */
  private final Provider<RemoteApiService> remoteApiServiceProvider;

  public LocationsAutoCompleteRepositoryImpl_Factory(
      Provider<RemoteApiService> remoteApiServiceProvider) {
    this.remoteApiServiceProvider = remoteApiServiceProvider;
  }

  @Override
  public LocationsAutoCompleteRepositoryImpl get() {
    return newInstance(remoteApiServiceProvider.get());
  }

  public static LocationsAutoCompleteRepositoryImpl_Factory create(
      Provider<RemoteApiService> remoteApiServiceProvider) {
    return new LocationsAutoCompleteRepositoryImpl_Factory(remoteApiServiceProvider);
  }

  public static LocationsAutoCompleteRepositoryImpl newInstance(RemoteApiService remoteApiService) {
    return new LocationsAutoCompleteRepositoryImpl(remoteApiService);
  }
}
