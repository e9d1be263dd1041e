/*
 * Registers AnnualIncomeAndNetWorthViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule puts the injected instance into a map of ViewModel keyed by the class's
 * fully qualified name, and KeyModule adds that same name to a set of strings.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnnualIncomeAndNetWorthViewModel_HiltModules {
  private AnnualIncomeAndNetWorthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide name the same view model, so both
     * must change together if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.AnnualIncomeAndNetWorthViewModel")
    public abstract ViewModel binds(AnnualIncomeAndNetWorthViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a set of strings, so the set holds one entry per registered view
     * model rather than one shared value.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.AnnualIncomeAndNetWorthViewModel";
    }
  }
}
