/*
 * Dagger factory for the String key that LocationsViewModel_HiltModules.KeyModule provides. It has
 * no dependencies, so a single instance, created lazily in a holder class, serves every request.
 */
package com.fenvivia.kotlin.ui.tomtom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LocationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
