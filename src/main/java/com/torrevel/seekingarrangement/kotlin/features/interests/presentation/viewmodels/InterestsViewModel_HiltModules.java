/*
 * Makes InterestsViewModel reachable by name: BindsModule binds it into a map of ViewModel under
 * its fully qualified class name, and KeyModule adds the same string to a set of keys. The
 * @StringKey value and the value provide returns have to stay identical.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InterestsViewModel_HiltModules {
  private InterestsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModel")
    public abstract ViewModel binds(InterestsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModel";
    }
  }
}
