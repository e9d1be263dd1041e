/*
 * Dagger factory that returns the MemberNotesViewModel key string. A single instance lives in a
 * nested holder class that loads on the first create() call, and get() simply calls provide().
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberNotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemberNotesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide() raises an exception here instead of being added to
    // the set.
    return Preconditions.checkNotNullFromProvides(MemberNotesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MemberNotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberNotesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
