/*
 * Registers FavoritedMeViewModel for lookup by class name: BindsModule puts the view model into a
 * string-keyed map of ViewModel, while KeyModule contributes the same name to a string set.
 * Changing either string without the other leaves the set entry with no matching map entry.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoritedMeViewModel_HiltModules {
  private FavoritedMeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.FavoritedMeViewModel")
    public abstract ViewModel binds(FavoritedMeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.FavoritedMeViewModel";
    }
  }
}
