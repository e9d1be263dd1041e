/*
 * Wraps KeyModule.provide in a Factory of String, so the component can request the
 * FavoritedMeViewModel key like any other binding.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritedMeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoritedMeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one instance that the holder class builds on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavoritedMeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoritedMeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritedMeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
