/*
 * Turns OnboardingDataViewModel's key string into a Dagger factory. A single lazily created
 * factory instance is reused, and get delegates to provide.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(OnboardingDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created on the first create call and shared afterwards.
   */
  private static final class InstanceHolder {
    private static final OnboardingDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
