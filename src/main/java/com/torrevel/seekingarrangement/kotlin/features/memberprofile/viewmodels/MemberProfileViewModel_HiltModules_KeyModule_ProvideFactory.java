/*
 * Wraps MemberProfileViewModel_HiltModules.KeyModule.provide() in a stateless Factory<String>.
 * get() forwards to the static provide(), which runs Dagger's null check on the key, and create()
 * always returns the one lazily built instance from InstanceHolder.
 */
package com.torrevel.seekingarrangement.kotlin.features.memberprofile.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemberProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If the module returned null, this call would throw NullPointerException instead of passing
   * null into the graph.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MemberProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MemberProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
