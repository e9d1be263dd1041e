/*
 * Registers DeleteOrDisableViewModel with Hilt using two Dagger modules. BindsModule binds the
 * view model into a map of ViewModel entries under a string key. KeyModule contributes the same
 * string to a set of keys. Both carry the view model's fully qualified class name, and they must
 * stay equal for the set entry to match the map entry.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteOrDisableViewModel_HiltModules {
  private DeleteOrDisableViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here must equal the string returned by KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.DeleteOrDisableViewModel")
    public abstract ViewModel binds(DeleteOrDisableViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.DeleteOrDisableViewModel";
    }
  }
}
