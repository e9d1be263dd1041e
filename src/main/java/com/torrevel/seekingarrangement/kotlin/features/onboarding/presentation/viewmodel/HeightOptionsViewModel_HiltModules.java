/*
 * Registers HeightOptionsViewModel for Hilt's view model lookup. BindsModule maps the class's
 * fully qualified name to the injected instance in a ViewModel map, and KeyModule adds the same
 * name to a set of strings.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HeightOptionsViewModel_HiltModules {
  private HeightOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here must stay identical to the value from KeyModule.provide, because the two
     * name the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.HeightOptionsViewModel")
    public abstract ViewModel binds(HeightOptionsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one string to a multibound set rather than replacing it, so entries from other view
     * models sit alongside this one.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.HeightOptionsViewModel";
    }
  }
}
