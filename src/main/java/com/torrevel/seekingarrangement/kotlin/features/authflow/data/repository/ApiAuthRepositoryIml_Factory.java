/*
 * Constructs ApiAuthRepositoryIml objects from an SaService pulled from its provider. get() calls
 * newInstance, which invokes the constructor directly instead of going through a module, so no
 * null check applies.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.data.repository;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiAuthRepositoryIml_Factory implements Factory<ApiAuthRepositoryIml> {
  private final Provider<SaService> saServiceProvider;

  public ApiAuthRepositoryIml_Factory(Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public ApiAuthRepositoryIml get() {
    // A new repository object is constructed on every call to get().
    return newInstance(saServiceProvider.get());
  }

  public static ApiAuthRepositoryIml_Factory create(Provider<SaService> saServiceProvider) {
    return new ApiAuthRepositoryIml_Factory(saServiceProvider);
  }

  public static ApiAuthRepositoryIml newInstance(SaService saService) {
    return new ApiAuthRepositoryIml(saService);
  }
}
