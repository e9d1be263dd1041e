/*
 * Registers GoogleSsoViewModel with Hilt's view-model lookup through two Dagger modules keyed by
 * the class's fully qualified name. BindsModule adds the injected instance to a string-keyed map
 * of ViewModel. KeyModule adds the same string to a set of keys.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoogleSsoViewModel_HiltModules {
  private GoogleSsoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.GoogleSsoViewModel")
    public abstract ViewModel binds(GoogleSsoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same literal as the StringKey on BindsModule.binds, so the set entry and the map entry
      // name the same view model.
      return "com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.GoogleSsoViewModel";
    }
  }
}
