/*
 * Builds ChangePasswordRepositoryImp for Dagger by taking a SaService from its provider and
 * passing it to the constructor. create() wraps a provider, and newInstance() builds the
 * repository from a service the caller already has.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.data.repositoryimp;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordRepositoryImp_Factory implements Factory<ChangePasswordRepositoryImp> {
  private final Provider<SaService> saServiceProvider;

  public ChangePasswordRepositoryImp_Factory(Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public ChangePasswordRepositoryImp get() {
    // The provider is queried per call, so every get() yields a new repository around whatever
    // SaService the provider returns.
    return newInstance(saServiceProvider.get());
  }

  public static ChangePasswordRepositoryImp_Factory create(Provider<SaService> saServiceProvider) {
    return new ChangePasswordRepositoryImp_Factory(saServiceProvider);
  }

  public static ChangePasswordRepositoryImp newInstance(SaService saService) {
    return new ChangePasswordRepositoryImp(saService);
  }
}
