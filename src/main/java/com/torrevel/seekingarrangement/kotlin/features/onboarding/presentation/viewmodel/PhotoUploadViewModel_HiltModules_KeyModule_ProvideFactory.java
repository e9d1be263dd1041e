/*
 * Exposes PhotoUploadViewModel's key string as a Dagger factory, with one lazily created shared
 * instance. get and provide return the same constant.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide yields null, so callers never receive a null key from this
    // factory.
    return Preconditions.checkNotNullFromProvides(PhotoUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built on the first call to create and reused after that.
   */
  private static final class InstanceHolder {
    private static final PhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
