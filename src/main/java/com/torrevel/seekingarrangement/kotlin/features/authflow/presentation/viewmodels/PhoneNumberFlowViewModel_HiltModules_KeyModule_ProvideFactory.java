/*
 * Exposes PhoneNumberFlowViewModel_HiltModules.KeyModule.provide() as a Factory<String>. get() and
 * the static provide() return the key only after checkNotNullFromProvides confirms it is not null.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNumberFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneNumberFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhoneNumberFlowViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the single stateless instance on the first create() call, and JVM
   * class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final PhoneNumberFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
