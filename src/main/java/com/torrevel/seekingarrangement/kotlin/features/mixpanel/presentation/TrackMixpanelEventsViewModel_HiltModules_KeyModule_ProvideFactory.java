/*
 * Turns TrackMixpanelEventsViewModel_HiltModules.KeyModule.provide() into a Factory<String> that
 * Dagger can call. The factory has no fields, so create() returns one shared instance, and get()
 * and the static provide() both yield the module's key after a non-null check.
 */
package com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackMixpanelEventsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackMixpanelEventsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackMixpanelEventsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's static field is set when the JVM first initialises this class, so the factory is
   * built once, on first use.
   */
  private static final class InstanceHolder {
    private static final TrackMixpanelEventsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackMixpanelEventsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
