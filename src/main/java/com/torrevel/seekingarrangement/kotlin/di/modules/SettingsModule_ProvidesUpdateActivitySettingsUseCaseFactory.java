/*
 * Provides an UpdateActivitySettingsUseCase. get() obtains a SettingsRepository from its Provider
 * and delegates construction to SettingsModule.INSTANCE. A null return is rejected with
 * NullPointerException.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.SettingsRepository;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateActivitySettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidesUpdateActivitySettingsUseCaseFactory implements Factory<UpdateActivitySettingsUseCase> {
  /**
   * Fetched inside get() each time, not stored as an instance.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsModule_ProvidesUpdateActivitySettingsUseCaseFactory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public UpdateActivitySettingsUseCase get() {
    // Every call asks the module again, so the factory does not itself reuse a use case.
    return providesUpdateActivitySettingsUseCase(settingsRepositoryProvider.get());
  }

  public static SettingsModule_ProvidesUpdateActivitySettingsUseCaseFactory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsModule_ProvidesUpdateActivitySettingsUseCaseFactory(settingsRepositoryProvider);
  }

  /**
   * Static so it can be used without a Provider. checkNotNullFromProvides guards against a null
   * from the module method.
   */
  public static UpdateActivitySettingsUseCase providesUpdateActivitySettingsUseCase(
      SettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providesUpdateActivitySettingsUseCase(settingsRepository));
  }
}
