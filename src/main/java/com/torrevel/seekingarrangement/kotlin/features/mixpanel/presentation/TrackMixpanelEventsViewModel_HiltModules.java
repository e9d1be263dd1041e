/*
 * Adds TrackMixpanelEventsViewModel to Dagger's view-model bindings. BindsModule maps its fully
 * qualified class name to the instance as a ViewModel, and KeyModule puts the same name into a
 * string set. The name is written twice, so the two literals must be kept in step.
 */
package com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackMixpanelEventsViewModel_HiltModules {
  private TrackMixpanelEventsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed; Dagger uses the parameter type as the source and ViewModel as the exposed
     * type.
     */
    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel")
    public abstract ViewModel binds(TrackMixpanelEventsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * Private because every member is static and the class is only read as a module.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel";
    }
  }
}
