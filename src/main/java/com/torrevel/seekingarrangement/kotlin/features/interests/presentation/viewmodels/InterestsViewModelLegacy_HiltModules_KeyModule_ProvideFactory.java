/*
 * Adapts KeyModule.provide for InterestsViewModelLegacy into a stateless Factory of String, shared
 * through one holder instance.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterestsViewModelLegacy_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InterestsViewModelLegacy_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check turns a null from the module into an exception at this point.
    return Preconditions.checkNotNullFromProvides(InterestsViewModelLegacy_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InterestsViewModelLegacy_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterestsViewModelLegacy_HiltModules_KeyModule_ProvideFactory();
  }
}
