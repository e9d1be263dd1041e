/*
 * Registers MyFavoritesViewModel in Dagger multibindings: BindsModule adds it to a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings. The two entries are joined only by matching text, so a rename must update both the
 * @StringKey and the string that provide returns.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyFavoritesViewModel_HiltModules {
  private MyFavoritesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.MyFavoritesViewModel")
    public abstract ViewModel binds(MyFavoritesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.MyFavoritesViewModel";
    }
  }
}
