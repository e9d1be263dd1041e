/*
 * Produces PhotoPermissionsViewModel objects for Dagger from a GetPhotoPermissionsUseCase
 * provider. get() fetches the use case and routes it through newInstance(), which calls the
 * constructor; create() builds a factory around a given provider, and newInstance() can also be
 * called alone when the dependency is already at hand.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels;

import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetPhotoPermissionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoPermissionsViewModel_Factory implements Factory<PhotoPermissionsViewModel> {
  private final Provider<GetPhotoPermissionsUseCase> getPhotoPermissionsUseCaseProvider;

  public PhotoPermissionsViewModel_Factory(
      Provider<GetPhotoPermissionsUseCase> getPhotoPermissionsUseCaseProvider) {
    this.getPhotoPermissionsUseCaseProvider = getPhotoPermissionsUseCaseProvider;
  }

  @Override
  public PhotoPermissionsViewModel get() {
    // The provider is read each time, so a new view model is built on every call.
    return newInstance(getPhotoPermissionsUseCaseProvider.get());
  }

  public static PhotoPermissionsViewModel_Factory create(
      Provider<GetPhotoPermissionsUseCase> getPhotoPermissionsUseCaseProvider) {
    return new PhotoPermissionsViewModel_Factory(getPhotoPermissionsUseCaseProvider);
  }

  public static PhotoPermissionsViewModel newInstance(
      GetPhotoPermissionsUseCase getPhotoPermissionsUseCase) {
    return new PhotoPermissionsViewModel(getPhotoPermissionsUseCase);
  }
}
