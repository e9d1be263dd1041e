/*
 * Builds UpdateActivitySettingsUseCase instances for Dagger, each wired to a SettingsRepository
 * taken from a Provider at the moment get() is invoked.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateActivitySettingsUseCase_Factory implements Factory<UpdateActivitySettingsUseCase> {
  /**
   * This is the use case's only dependency, and the factory holds no other state.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public UpdateActivitySettingsUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public UpdateActivitySettingsUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor; the provider is stored, not invoked.
   */
  public static UpdateActivitySettingsUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new UpdateActivitySettingsUseCase_Factory(settingsRepositoryProvider);
  }

  public static UpdateActivitySettingsUseCase newInstance(SettingsRepository settingsRepository) {
    return new UpdateActivitySettingsUseCase(settingsRepository);
  }
}
