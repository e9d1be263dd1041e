/*
 * Supplies UpdateNotificationSettingsUseCase to Dagger, building each instance around a
 * SettingsRepository drawn from a Provider when get() is called.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNotificationSettingsUseCase_Factory implements Factory<UpdateNotificationSettingsUseCase> {
  /**
   * Resolved lazily, so constructing this factory does not create or touch the repository.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public UpdateNotificationSettingsUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public UpdateNotificationSettingsUseCase get() {
    // Returns a new use case on each call; whether repositories are shared across calls is decided
    // by the provider's binding.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static UpdateNotificationSettingsUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Static counterpart of the constructor, returning a factory tied to the given provider.
    return new UpdateNotificationSettingsUseCase_Factory(settingsRepositoryProvider);
  }

  public static UpdateNotificationSettingsUseCase newInstance(
      SettingsRepository settingsRepository) {
    return new UpdateNotificationSettingsUseCase(settingsRepository);
  }
}
