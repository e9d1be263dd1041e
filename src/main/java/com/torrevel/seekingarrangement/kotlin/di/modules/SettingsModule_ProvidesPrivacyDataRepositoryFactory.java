/*
 * Supplies the concrete PrivacyDataInfoRepositoryImpl type, not the interface, built by
 * SettingsModule.INSTANCE from an SaService that is fetched from its Provider on each get(). A
 * null result is rejected.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.data.repositoryimp.PrivacyDataInfoRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidesPrivacyDataRepositoryFactory implements Factory<PrivacyDataInfoRepositoryImpl> {
  /**
   * Looked up lazily in get(), not at construction.
   */
  private final Provider<SaService> saServiceProvider;

  public SettingsModule_ProvidesPrivacyDataRepositoryFactory(
      Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public PrivacyDataInfoRepositoryImpl get() {
    return providesPrivacyDataRepository(saServiceProvider.get());
  }

  public static SettingsModule_ProvidesPrivacyDataRepositoryFactory create(
      Provider<SaService> saServiceProvider) {
    return new SettingsModule_ProvidesPrivacyDataRepositoryFactory(saServiceProvider);
  }

  /**
   * Returns the implementation class, so consumers injecting the interface are not served by this
   * factory. Null from the module becomes a NullPointerException.
   */
  public static PrivacyDataInfoRepositoryImpl providesPrivacyDataRepository(SaService saService) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providesPrivacyDataRepository(saService));
  }
}
