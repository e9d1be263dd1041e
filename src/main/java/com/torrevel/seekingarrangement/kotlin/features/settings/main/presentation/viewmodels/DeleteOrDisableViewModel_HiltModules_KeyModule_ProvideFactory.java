/*
 * Adapts DeleteOrDisableViewModel_HiltModules.KeyModule.provide into a Dagger Factory of String.
 * get and the static provide both return the key after Preconditions.checkNotNullFromProvides
 * confirms it is not null.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteOrDisableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteOrDisableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeleteOrDisableViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so create returns this one instance. The instance is made when the
   * holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final DeleteOrDisableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteOrDisableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
