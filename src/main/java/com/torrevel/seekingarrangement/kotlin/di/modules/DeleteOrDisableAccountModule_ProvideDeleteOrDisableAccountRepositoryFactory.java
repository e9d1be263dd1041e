/*
 * Dagger factory for DeleteOrDisableRepository. get() takes an SaService from its provider and
 * passes it through the static method to DeleteOrDisableAccountModule's
 * provideDeleteOrDisableAccountRepository. That method throws NullPointerException if the module
 * yields null.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.DeleteOrDisableRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteOrDisableAccountModule_ProvideDeleteOrDisableAccountRepositoryFactory implements Factory<DeleteOrDisableRepository> {
  /**
   * Queried on each get(). The factory caches neither the service nor the repository, so repeated
   * get() calls reach the module each time.
   */
  private final Provider<SaService> saServiceProvider;

  public DeleteOrDisableAccountModule_ProvideDeleteOrDisableAccountRepositoryFactory(Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public DeleteOrDisableRepository get() {
    return provideDeleteOrDisableAccountRepository(saServiceProvider.get());
  }

  /**
   * Each call returns a distinct factory wrapping the given provider.
   */
  public static DeleteOrDisableAccountModule_ProvideDeleteOrDisableAccountRepositoryFactory create(Provider<SaService> saServiceProvider) {
    return new DeleteOrDisableAccountModule_ProvideDeleteOrDisableAccountRepositoryFactory(saServiceProvider);
  }

  public static DeleteOrDisableRepository provideDeleteOrDisableAccountRepository(SaService saService) {
    return Preconditions.checkNotNullFromProvides(DeleteOrDisableAccountModule.INSTANCE.provideDeleteOrDisableAccountRepository(saService));
  }
}
