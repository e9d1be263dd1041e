/*
 * Wraps GoogleSsoViewModel_HiltModules.KeyModule.provide() as a Factory<String>. Both get() and
 * the static provide() return that key after checkNotNullFromProvides rejects a null.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleSsoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoogleSsoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GoogleSsoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class builds the single stateless instance when create() first touches it,
   * and JVM class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final GoogleSsoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleSsoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
