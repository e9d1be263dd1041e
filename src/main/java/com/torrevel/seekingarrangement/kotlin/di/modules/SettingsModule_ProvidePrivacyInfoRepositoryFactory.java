/*
 * Builds a PrivacyDataInfoRepository by passing an SaService from the injected Provider to
 * SettingsModule.INSTANCE. A null result from the module is turned into a NullPointerException.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.PrivacyDataInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidePrivacyInfoRepositoryFactory implements Factory<PrivacyDataInfoRepository> {
  /**
   * Read on each get() call rather than once at construction.
   */
  private final Provider<SaService> saServiceProvider;

  public SettingsModule_ProvidePrivacyInfoRepositoryFactory(Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public PrivacyDataInfoRepository get() {
    return providePrivacyInfoRepository(saServiceProvider.get());
  }

  public static SettingsModule_ProvidePrivacyInfoRepositoryFactory create(
      Provider<SaService> saServiceProvider) {
    return new SettingsModule_ProvidePrivacyInfoRepositoryFactory(saServiceProvider);
  }

  /**
   * Does the actual module call and null check, and is shared by get() and any direct caller.
   */
  public static PrivacyDataInfoRepository providePrivacyInfoRepository(SaService saService) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providePrivacyInfoRepository(saService));
  }
}
