/*
 * Registers JoinFlowViewModel with Hilt's view-model lookup under its fully qualified class name.
 * BindsModule binds the injected instance into a map of ViewModel under that string key. KeyModule
 * contributes the identical string to a set of keys.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JoinFlowViewModel_HiltModules {
  private JoinFlowViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.JoinFlowViewModel")
    public abstract ViewModel binds(JoinFlowViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same literal as the StringKey on BindsModule.binds above, so both entries refer to one
      // view model.
      return "com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.JoinFlowViewModel";
    }
  }
}
