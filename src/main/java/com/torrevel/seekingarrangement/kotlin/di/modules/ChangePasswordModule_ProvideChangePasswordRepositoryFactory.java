/*
 * Dagger factory for ChangePasswordRepository. get() takes an SaService from its provider and
 * hands it through the static method to ChangePasswordModule's provideChangePasswordRepository.
 * There, checkNotNullFromProvides turns a null result into NullPointerException.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangePasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvideChangePasswordRepositoryFactory implements Factory<ChangePasswordRepository> {
  private final Provider<SaService> saServiceProvider;

  public ChangePasswordModule_ProvideChangePasswordRepositoryFactory(Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  /**
   * Nothing is stored between calls. Every get() fetches the service and calls the module again,
   * so any sharing of the repository comes from outside this class.
   */
  @Override
  public ChangePasswordRepository get() {
    return provideChangePasswordRepository(saServiceProvider.get());
  }

  public static ChangePasswordModule_ProvideChangePasswordRepositoryFactory create(Provider<SaService> saServiceProvider) {
    return new ChangePasswordModule_ProvideChangePasswordRepositoryFactory(saServiceProvider);
  }

  public static ChangePasswordRepository provideChangePasswordRepository(SaService saService) {
    return Preconditions.checkNotNullFromProvides(ChangePasswordModule.INSTANCE.provideChangePasswordRepository(saService));
  }
}
