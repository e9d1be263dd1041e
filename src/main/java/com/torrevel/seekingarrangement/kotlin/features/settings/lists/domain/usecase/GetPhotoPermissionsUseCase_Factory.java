/*
 * Supplies GetPhotoPermissionsUseCase objects to Dagger from a GetListingsRepository held behind a
 * provider; get fetches the repository and newInstance wraps it in a new use case.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.repository.GetListingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhotoPermissionsUseCase_Factory implements Factory<GetPhotoPermissionsUseCase> {
  /**
   * The same GetListingsRepository type also feeds the hidden-members and member-notes use cases,
   * so changes to its binding affect all three.
   */
  private final Provider<GetListingsRepository> getListingsRepositoryProvider;

  public GetPhotoPermissionsUseCase_Factory(
      Provider<GetListingsRepository> getListingsRepositoryProvider) {
    this.getListingsRepositoryProvider = getListingsRepositoryProvider;
  }

  @Override
  public GetPhotoPermissionsUseCase get() {
    return newInstance(getListingsRepositoryProvider.get());
  }

  public static GetPhotoPermissionsUseCase_Factory create(
      Provider<GetListingsRepository> getListingsRepositoryProvider) {
    return new GetPhotoPermissionsUseCase_Factory(getListingsRepositoryProvider);
  }

  /**
   * Performs only the constructor call.
   */
  public static GetPhotoPermissionsUseCase newInstance(
      GetListingsRepository getListingsRepository) {
    return new GetPhotoPermissionsUseCase(getListingsRepository);
  }
}
