/*
 * Supplies OnboardingRepository: get() takes an SaService from its provider and passes it to
 * OnboardingModule's provider method. Both onboarding use-case factories consume what it returns.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.OnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingRepositoryFactory implements Factory<OnboardingRepository> {
  /**
   * Fetched on every get(); nothing is stored between calls.
   */
  private final Provider<SaService> saServiceProvider;

  public OnboardingModule_ProvideOnboardingRepositoryFactory(Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public OnboardingRepository get() {
    return provideOnboardingRepository(saServiceProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingRepositoryFactory create(Provider<SaService> saServiceProvider) {
    return new OnboardingModule_ProvideOnboardingRepositoryFactory(saServiceProvider);
  }

  public static OnboardingRepository provideOnboardingRepository(SaService saService) {
    // checkNotNullFromProvides rejects a null repository with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.provideOnboardingRepository(saService));
  }
}
