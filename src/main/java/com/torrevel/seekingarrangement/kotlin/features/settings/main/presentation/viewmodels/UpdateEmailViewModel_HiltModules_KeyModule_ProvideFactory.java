/*
 * Exposes UpdateEmailViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String. get
 * and the static provide both pass the key through Preconditions.checkNotNullFromProvides before
 * returning it.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder keeps one shared instance, which is created the first time create is called.
   */
  private static final class InstanceHolder {
    private static final UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
