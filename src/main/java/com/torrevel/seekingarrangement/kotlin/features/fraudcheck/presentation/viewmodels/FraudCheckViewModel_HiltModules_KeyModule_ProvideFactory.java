/*
 * Exposes KeyModule.provide as a Factory of String, held as one shared instance that is created
 * lazily.
 */
package com.torrevel.seekingarrangement.kotlin.features.fraudcheck.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FraudCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FraudCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays creating INSTANCE until create is first called, and class
    // initialization makes that happen only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at this point if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FraudCheckViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FraudCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FraudCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
