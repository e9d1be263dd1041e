/*
 * Constructs PhoneNumberAuthRepositoryIml objects around an SaService taken from its provider. It
 * mirrors ApiAuthRepositoryIml_Factory, so both repositories receive their SaService through a
 * Provider of the same type.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.data.repository;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberAuthRepositoryIml_Factory implements Factory<PhoneNumberAuthRepositoryIml> {
  private final Provider<SaService> saServiceProvider;

  public PhoneNumberAuthRepositoryIml_Factory(Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public PhoneNumberAuthRepositoryIml get() {
    return newInstance(saServiceProvider.get());
  }

  public static PhoneNumberAuthRepositoryIml_Factory create(Provider<SaService> saServiceProvider) {
    return new PhoneNumberAuthRepositoryIml_Factory(saServiceProvider);
  }

  /**
   * Calls the constructor directly, so no null check is needed. Callers that already hold an
   * SaService can build the repository without a factory.
   */
  public static PhoneNumberAuthRepositoryIml newInstance(SaService saService) {
    return new PhoneNumberAuthRepositoryIml(saService);
  }
}
