/*
 * Supplies OnboardingDataViewModel to Dagger through its no-argument constructor. The factory
 * object is shared, but every get call builds a separate view model.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import dagger.internal.Factory;

public final class OnboardingDataViewModel_Factory implements Factory<OnboardingDataViewModel> {
  @Override
  public OnboardingDataViewModel get() {
    return newInstance();
  }

  public static OnboardingDataViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingDataViewModel newInstance() {
    return new OnboardingDataViewModel();
  }

  /**
   * Defers building the shared factory until create first reads INSTANCE, and class initialization
   * runs only once.
   */
  private static final class InstanceHolder {
    private static final OnboardingDataViewModel_Factory INSTANCE = new OnboardingDataViewModel_Factory();
  }
}
