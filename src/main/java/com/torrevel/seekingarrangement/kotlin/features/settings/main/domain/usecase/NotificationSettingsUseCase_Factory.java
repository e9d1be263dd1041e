/*
 * Hands NotificationSettingsUseCase instances to Dagger, each built around a SettingsRepository
 * that is read from a Provider when get() runs.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsUseCase_Factory implements Factory<NotificationSettingsUseCase> {
  /**
   * SettingsRepository is also the dependency type for three other factories in this package.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NotificationSettingsUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NotificationSettingsUseCase get() {
    // Nothing is cached here: two get() calls return two distinct use case objects.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static NotificationSettingsUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NotificationSettingsUseCase_Factory(settingsRepositoryProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers that already hold a repository.
   */
  public static NotificationSettingsUseCase newInstance(SettingsRepository settingsRepository) {
    return new NotificationSettingsUseCase(settingsRepository);
  }
}
