/*
 * Turns UpdateMeasurementUnitViewModel_HiltModules.KeyModule.provide into a Dagger Factory of
 * String. get and the static provide both return the key after
 * Preconditions.checkNotNullFromProvides confirms it is not null.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateMeasurementUnitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateMeasurementUnitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateMeasurementUnitViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no fields, so one instance is enough. It is built when create first loads
   * this holder class.
   */
  private static final class InstanceHolder {
    private static final UpdateMeasurementUnitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateMeasurementUnitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
