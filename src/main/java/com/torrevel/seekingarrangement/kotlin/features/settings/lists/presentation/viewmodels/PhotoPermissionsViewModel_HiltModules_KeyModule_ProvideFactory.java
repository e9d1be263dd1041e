/*
 * Dagger factory for the PhotoPermissionsViewModel key string, exposing one instance through
 * create() via a holder class that initializes on first access; get() forwards to provide().
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoPermissionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoPermissionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide() ever returns null, checkNotNullFromProvides throws, so the set never
    // holds a null key.
    return Preconditions.checkNotNullFromProvides(PhotoPermissionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhotoPermissionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoPermissionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
