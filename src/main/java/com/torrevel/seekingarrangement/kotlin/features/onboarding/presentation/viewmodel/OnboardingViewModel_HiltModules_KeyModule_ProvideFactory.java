/*
 * Supplies a String through Dagger's Factory interface, taken from
 * OnboardingViewModel_HiltModules.KeyModule.provide() and checked to be non-null. create returns
 * one shared instance, kept in a nested holder class that is built only on first use.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
