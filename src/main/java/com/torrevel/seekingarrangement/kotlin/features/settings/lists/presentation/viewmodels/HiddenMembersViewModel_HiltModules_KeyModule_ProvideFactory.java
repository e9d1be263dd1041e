/*
 * Dagger factory for the HiddenMembersViewModel key string, with one shared instance that create()
 * returns from a lazily loaded holder class; get() delegates to the static provide().
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiddenMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HiddenMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method yields null, so a null key never
    // reaches the string set.
    return Preconditions.checkNotNullFromProvides(HiddenMembersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HiddenMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HiddenMembersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
