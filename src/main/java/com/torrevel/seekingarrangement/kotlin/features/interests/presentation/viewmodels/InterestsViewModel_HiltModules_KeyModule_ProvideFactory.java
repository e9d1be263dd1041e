/*
 * Turns KeyModule.provide into a Factory of String for the InterestsViewModel key.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InterestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder lets the JVM create the shared instance once, on the first call to create.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key method returns null.
    return Preconditions.checkNotNullFromProvides(InterestsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InterestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
