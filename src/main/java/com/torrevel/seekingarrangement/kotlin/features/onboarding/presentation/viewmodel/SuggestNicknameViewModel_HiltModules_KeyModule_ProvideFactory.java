/*
 * Wraps SuggestNicknameViewModel's key string as a Dagger factory. One lazily initialized instance
 * is shared, and get just calls provide.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuggestNicknameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuggestNicknameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, this check throws instead of passing null on.
    return Preconditions.checkNotNullFromProvides(SuggestNicknameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance comes into being on the first create call and is reused thereafter.
   */
  private static final class InstanceHolder {
    private static final SuggestNicknameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestNicknameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
