/*
 * Exposes HeightOptionsViewModel's key string as a Dagger factory. It keeps one lazily built
 * shared instance, and get simply forwards to provide.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeightOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HeightOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from KeyModule.provide with an exception, so only a non-null key can
    // be returned from here.
    return Preconditions.checkNotNullFromProvides(HeightOptionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared factory is created on the first call to create and then reused.
   */
  private static final class InstanceHolder {
    private static final HeightOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeightOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
