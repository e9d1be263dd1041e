/*
 * Wraps PrivacyDataOptionsViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String.
 * Both get and the static provide return the key only after Preconditions.checkNotNullFromProvides
 * has checked that it is not null.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyDataOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivacyDataOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrivacyDataOptionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Because the factory is stateless, a single instance is shared. It is built when create first
   * touches this holder class.
   */
  private static final class InstanceHolder {
    private static final PrivacyDataOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyDataOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
