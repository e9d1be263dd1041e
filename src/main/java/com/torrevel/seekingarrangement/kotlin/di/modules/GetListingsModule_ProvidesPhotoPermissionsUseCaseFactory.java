/*
 * Yields GetPhotoPermissionsUseCase: get() fetches a GetListingsRepository, the same repository
 * type the other listings factories consume, and passes it to GetListingsModule's
 * providesPhotoPermissionsUseCase. Whatever that method returns is null-checked before it leaves
 * the factory.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.repository.GetListingsRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetPhotoPermissionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetListingsModule_ProvidesPhotoPermissionsUseCaseFactory implements Factory<GetPhotoPermissionsUseCase> {
  /**
   * Each get() asks this provider again, so the factory holds no repository of its own.
   */
  private final Provider<GetListingsRepository> getListingsRepositoryProvider;

  public GetListingsModule_ProvidesPhotoPermissionsUseCaseFactory(Provider<GetListingsRepository> getListingsRepositoryProvider) {
    this.getListingsRepositoryProvider = getListingsRepositoryProvider;
  }

  /**
   * A new use case per call unless the provider or the enclosing scope says otherwise.
   */
  @Override
  public GetPhotoPermissionsUseCase get() {
    return providesPhotoPermissionsUseCase(getListingsRepositoryProvider.get());
  }

  public static GetListingsModule_ProvidesPhotoPermissionsUseCaseFactory create(Provider<GetListingsRepository> getListingsRepositoryProvider) {
    return new GetListingsModule_ProvidesPhotoPermissionsUseCaseFactory(getListingsRepositoryProvider);
  }

  public static GetPhotoPermissionsUseCase providesPhotoPermissionsUseCase(GetListingsRepository getListingsRepository) {
    // A null from providesPhotoPermissionsUseCase throws a NullPointerException here rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(GetListingsModule.INSTANCE.providesPhotoPermissionsUseCase(getListingsRepository));
  }
}
