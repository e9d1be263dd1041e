/*
 * Builds LocationsViewModel from a Search client and a LocationsAutoCompleteUseCase, the end
 * products of the other factories. get() resolves both providers on every call and hands them to
 * newInstance, which invokes the view model constructor directly, so each call yields a separate
 * view model.
 */
package com.fenvivia.kotlin.ui.tomtom;

import com.fenvivia.kotlin.domain.usecase.LocationsAutoCompleteUseCase;
import com.obsatro.sdk.search.Search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsViewModel_Factory implements Factory<LocationsViewModel> {
  private final Provider<Search> tomtomSearchProvider;

  private final Provider<LocationsAutoCompleteUseCase> locationsAutoCompleteUseCaseProvider;

  public LocationsViewModel_Factory(Provider<Search> tomtomSearchProvider,
      Provider<LocationsAutoCompleteUseCase> locationsAutoCompleteUseCaseProvider) {
    this.tomtomSearchProvider = tomtomSearchProvider;
    this.locationsAutoCompleteUseCaseProvider = locationsAutoCompleteUseCaseProvider;
  }

  @Override
  public LocationsViewModel get() {
    // Search is resolved before the use case, and the arguments follow the constructor's parameter
    // order: search first, then use case.
    return newInstance(tomtomSearchProvider.get(), locationsAutoCompleteUseCaseProvider.get());
  }

  public static LocationsViewModel_Factory create(Provider<Search> tomtomSearchProvider,
      Provider<LocationsAutoCompleteUseCase> locationsAutoCompleteUseCaseProvider) {
    return new LocationsViewModel_Factory(tomtomSearchProvider, locationsAutoCompleteUseCaseProvider);
  }

  public static LocationsViewModel newInstance(Search tomtomSearch,
      LocationsAutoCompleteUseCase locationsAutoCompleteUseCase) {
    return new LocationsViewModel(tomtomSearch, locationsAutoCompleteUseCase);
  }
}
