/*
 * Builds a PrivacyDataOptionsUseCase from a PrivacyDataInfoRepository. get() resolves the
 * repository through its Provider and passes it to SettingsModule.INSTANCE.
 * checkNotNullFromProvides turns a null module result into a NullPointerException.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.PrivacyDataInfoRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.PrivacyDataOptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidesPrivacyDataRepositoryUseCaseFactory implements Factory<PrivacyDataOptionsUseCase> {
  /**
   * Typed as the PrivacyDataInfoRepository interface, so the graph must bind that interface for
   * this provider to resolve.
   */
  private final Provider<PrivacyDataInfoRepository> privacyDataInfoRepositoryProvider;

  public SettingsModule_ProvidesPrivacyDataRepositoryUseCaseFactory(
      Provider<PrivacyDataInfoRepository> privacyDataInfoRepositoryProvider) {
    this.privacyDataInfoRepositoryProvider = privacyDataInfoRepositoryProvider;
  }

  @Override
  public PrivacyDataOptionsUseCase get() {
    // The repository is resolved on every call, and nothing here caches the use case.
    return providesPrivacyDataRepositoryUseCase(privacyDataInfoRepositoryProvider.get());
  }

  public static SettingsModule_ProvidesPrivacyDataRepositoryUseCaseFactory create(
      Provider<PrivacyDataInfoRepository> privacyDataInfoRepositoryProvider) {
    return new SettingsModule_ProvidesPrivacyDataRepositoryUseCaseFactory(privacyDataInfoRepositoryProvider);
  }

  /**
   * Static path for callers that already have a repository. The module method receives it
   * unchanged.
   */
  public static PrivacyDataOptionsUseCase providesPrivacyDataRepositoryUseCase(
      PrivacyDataInfoRepository privacyDataInfoRepository) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providesPrivacyDataRepositoryUseCase(privacyDataInfoRepository));
  }
}
