/*
 * Provides a NotificationSettingsUseCase. get() pulls a SettingsRepository from its Provider and
 * hands it to SettingsModule.INSTANCE, which constructs the use case. A null result is rejected.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.SettingsRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.NotificationSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidesNotificationSettingsUseCaseFactory implements Factory<NotificationSettingsUseCase> {
  /**
   * Queried on each get(), so whether the same repository is reused depends on that Provider's
   * scoping.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsModule_ProvidesNotificationSettingsUseCaseFactory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NotificationSettingsUseCase get() {
    return providesNotificationSettingsUseCase(settingsRepositoryProvider.get());
  }

  public static SettingsModule_ProvidesNotificationSettingsUseCaseFactory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsModule_ProvidesNotificationSettingsUseCaseFactory(settingsRepositoryProvider);
  }

  /**
   * Static so callers holding a SettingsRepository can skip the Provider. checkNotNullFromProvides
   * throws NullPointerException if the module returns null.
   */
  public static NotificationSettingsUseCase providesNotificationSettingsUseCase(
      SettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providesNotificationSettingsUseCase(settingsRepository));
  }
}
