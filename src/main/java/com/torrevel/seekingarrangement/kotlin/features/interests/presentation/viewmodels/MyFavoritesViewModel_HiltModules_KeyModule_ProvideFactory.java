/*
 * Supplies the key string that MyFavoritesViewModel_HiltModules.KeyModule produces, and fails fast
 * if that value is null. get() and the static provide() return the same value, and create() always
 * hands back one shared factory.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module method and passes its result through Dagger's null check, which throws
   * instead of returning null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyFavoritesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialised only on first access to INSTANCE, so the JVM builds the
   * shared factory lazily and exactly once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
