/*
 * Supplies PaymentsRepository: get() takes an SaService from its provider and passes it to
 * PaymentsModule's providePaymentsRepository. The price-in-USD use-case factory consumes the
 * result.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;
import com.torrevel.seekingarrangement.kotlin.features.payments.domain.PaymentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsModule_ProvidePaymentsRepositoryFactory implements Factory<PaymentsRepository> {
  /**
   * Queried on each get() call; the factory caches nothing.
   */
  private final Provider<SaService> saServiceProvider;

  public PaymentsModule_ProvidePaymentsRepositoryFactory(Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public PaymentsRepository get() {
    return providePaymentsRepository(saServiceProvider.get());
  }

  public static PaymentsModule_ProvidePaymentsRepositoryFactory create(Provider<SaService> saServiceProvider) {
    return new PaymentsModule_ProvidePaymentsRepositoryFactory(saServiceProvider);
  }

  public static PaymentsRepository providePaymentsRepository(SaService saService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PaymentsModule.INSTANCE.providePaymentsRepository(saService));
  }
}
