/*
 * Registers LocationsViewModel with Hilt: BindsModule puts it into a String-keyed map of
 * ViewModel, and KeyModule adds the same key to a set of strings.
 */
package com.fenvivia.kotlin.ui.tomtom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationsViewModel_HiltModules {
  private LocationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvivia.kotlin.ui.tomtom.LocationsViewModel")
    public abstract ViewModel binds(LocationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, since both name the same view model.
      return "com.fenvivia.kotlin.ui.tomtom.LocationsViewModel";
    }
  }
}
