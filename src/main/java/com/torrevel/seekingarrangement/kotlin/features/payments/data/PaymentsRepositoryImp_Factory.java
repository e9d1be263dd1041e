/*
 * Supplies PaymentsRepositoryImp objects to Dagger: get asks the held SaService provider for an
 * instance and hands it to newInstance, which calls the constructor.
 */
package com.torrevel.seekingarrangement.kotlin.features.payments.data;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsRepositoryImp_Factory implements Factory<PaymentsRepositoryImp> {
  /**
   * Read on every get call, so each repository receives whatever SaService this provider yields at
   * that moment.
   */
  private final Provider<SaService> saServiceProvider;

  public PaymentsRepositoryImp_Factory(Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public PaymentsRepositoryImp get() {
    return newInstance(saServiceProvider.get());
  }

  public static PaymentsRepositoryImp_Factory create(Provider<SaService> saServiceProvider) {
    return new PaymentsRepositoryImp_Factory(saServiceProvider);
  }

  public static PaymentsRepositoryImp newInstance(SaService saService) {
    return new PaymentsRepositoryImp(saService);
  }
}
