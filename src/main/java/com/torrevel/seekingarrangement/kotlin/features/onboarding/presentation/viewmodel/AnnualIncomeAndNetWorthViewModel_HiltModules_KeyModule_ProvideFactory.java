/*
 * Wraps the key string from AnnualIncomeAndNetWorthViewModel_HiltModules.KeyModule as a Dagger
 * factory. A single lazily created factory instance serves all callers, and both get and provide
 * return the same constant.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnualIncomeAndNetWorthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnnualIncomeAndNetWorthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the provider method returns null, so a null key fails
    // at this point instead of being passed on.
    return Preconditions.checkNotNullFromProvides(AnnualIncomeAndNetWorthViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the shared instance, which is created once when create is first called.
   */
  private static final class InstanceHolder {
    private static final AnnualIncomeAndNetWorthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnualIncomeAndNetWorthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
