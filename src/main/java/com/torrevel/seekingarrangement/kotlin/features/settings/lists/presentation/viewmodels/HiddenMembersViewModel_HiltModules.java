/*
 * Registers HiddenMembersViewModel with Dagger under its fully qualified class name. BindsModule
 * adds the view model to a string-keyed map of ViewModel bindings, and KeyModule adds the same
 * name to a string set. Both strings are identical, so the set entry names the map key.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HiddenMembersViewModel_HiltModules {
  private HiddenMembersViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.HiddenMembersViewModel")
    public abstract ViewModel binds(HiddenMembersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.HiddenMembersViewModel";
    }
  }
}
