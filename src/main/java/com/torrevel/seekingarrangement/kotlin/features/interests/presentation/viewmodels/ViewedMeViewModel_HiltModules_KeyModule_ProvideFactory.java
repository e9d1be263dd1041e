/*
 * Exposes ViewedMeViewModel_HiltModules.KeyModule.provide() as a Factory<String>. Dagger can
 * request the key through get(), or callers can use the static provide() directly, and both paths
 * pass the value through a non-null check.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewedMeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same instance held by InstanceHolder, because the factory has no state
   * of its own.
   */
  public static ViewedMeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewedMeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewedMeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewedMeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
