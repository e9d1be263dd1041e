/*
 * Creates UpdateMeasurementUnitUseCase instances for Dagger; get() asks the stored Provider for a
 * SettingsRepository and passes it to the constructor through newInstance.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMeasurementUnitUseCase_Factory implements Factory<UpdateMeasurementUnitUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public UpdateMeasurementUnitUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public UpdateMeasurementUnitUseCase get() {
    // Repository lookup and use case construction happen together here, so each call yields a new
    // use case.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static UpdateMeasurementUnitUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new UpdateMeasurementUnitUseCase_Factory(settingsRepositoryProvider);
  }

  /**
   * Needs only the repository, so it can be used without Dagger when a SettingsRepository is
   * already at hand.
   */
  public static UpdateMeasurementUnitUseCase newInstance(SettingsRepository settingsRepository) {
    return new UpdateMeasurementUnitUseCase(settingsRepository);
  }
}
