/*
 * Dagger factory for ChangeEmailRepository. get() fetches an SaService from its provider and
 * passes it through the static method below to ChangeEmailModule's provideChangeEmailRepository.
 * checkNotNullFromProvides makes a null from the module fail with NullPointerException instead of
 * being injected.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangeEmailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeEmailModule_ProvideChangeEmailRepositoryFactory implements Factory<ChangeEmailRepository> {
  private final Provider<SaService> saServiceProvider;

  public ChangeEmailModule_ProvideChangeEmailRepositoryFactory(Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public ChangeEmailRepository get() {
    return provideChangeEmailRepository(saServiceProvider.get());
  }

  /**
   * Returns a new factory on each call; the provider passed in is the only state it keeps.
   */
  public static ChangeEmailModule_ProvideChangeEmailRepositoryFactory create(Provider<SaService> saServiceProvider) {
    return new ChangeEmailModule_ProvideChangeEmailRepositoryFactory(saServiceProvider);
  }

  public static ChangeEmailRepository provideChangeEmailRepository(SaService saService) {
    return Preconditions.checkNotNullFromProvides(ChangeEmailModule.INSTANCE.provideChangeEmailRepository(saService));
  }
}
