/*
 * Supplies DeleteOrDisableRepositoryImp to Dagger, constructing it from a SaService drawn from the
 * stored provider. create() returns a new factory for a provider, and newInstance() takes the
 * service directly.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.data.repositoryimp;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteOrDisableRepositoryImp_Factory implements Factory<DeleteOrDisableRepositoryImp> {
  private final Provider<SaService> saServiceProvider;

  public DeleteOrDisableRepositoryImp_Factory(Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public DeleteOrDisableRepositoryImp get() {
    // No instance is cached: each call reads the provider again and constructs another repository.
    return newInstance(saServiceProvider.get());
  }

  public static DeleteOrDisableRepositoryImp_Factory create(Provider<SaService> saServiceProvider) {
    return new DeleteOrDisableRepositoryImp_Factory(saServiceProvider);
  }

  public static DeleteOrDisableRepositoryImp newInstance(SaService saService) {
    return new DeleteOrDisableRepositoryImp(saService);
  }
}
