/*
 * Creates SettingsViewModel for Dagger from three providers: one for NotificationSettingsUseCase,
 * one for UpdateActivitySettingsUseCase and one for UpdateNotificationSettingsUseCase. get
 * resolves all three and passes them, in that order, to newInstance, which calls the constructor.
 * create wraps a given set of providers in a new factory. No state is shared between calls apart
 * from the three provider references fixed at construction.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.NotificationSettingsUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateActivitySettingsUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateNotificationSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * The dependencies are stored as providers so that each get call obtains them at the moment a
   * view model is requested, not when the factory is built.
   */
  private final Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider;

  private final Provider<UpdateActivitySettingsUseCase> updateActivitySettingsUseCaseProvider;

  private final Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider;

  public SettingsViewModel_Factory(
      Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider,
      Provider<UpdateActivitySettingsUseCase> updateActivitySettingsUseCaseProvider,
      Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider) {
    this.notificationSettingsUseCaseProvider = notificationSettingsUseCaseProvider;
    this.updateActivitySettingsUseCaseProvider = updateActivitySettingsUseCaseProvider;
    this.updateNotificationSettingsUseCaseProvider = updateNotificationSettingsUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The providers are resolved in constructor order: notification settings first, then activity
    // settings update, then notification settings update. Each call yields a new
    // SettingsViewModel.
    return newInstance(notificationSettingsUseCaseProvider.get(), updateActivitySettingsUseCaseProvider.get(), updateNotificationSettingsUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider,
      Provider<UpdateActivitySettingsUseCase> updateActivitySettingsUseCaseProvider,
      Provider<UpdateNotificationSettingsUseCase> updateNotificationSettingsUseCaseProvider) {
    return new SettingsViewModel_Factory(notificationSettingsUseCaseProvider, updateActivitySettingsUseCaseProvider, updateNotificationSettingsUseCaseProvider);
  }

  /**
   * This can be used without providers when the caller already holds the three use cases. It only
   * forwards them to the constructor in the same order.
   */
  public static SettingsViewModel newInstance(NotificationSettingsUseCase notificationSettingsUseCase,
      UpdateActivitySettingsUseCase uasuc, UpdateNotificationSettingsUseCase unsuc) {
    return new SettingsViewModel(notificationSettingsUseCase, uasuc, unsuc);
  }
}
