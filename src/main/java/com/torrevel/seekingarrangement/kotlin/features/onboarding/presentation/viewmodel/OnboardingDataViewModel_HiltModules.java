/*
 * Registers OnboardingDataViewModel for Hilt's view model lookup. One module puts the injected
 * instance into a ViewModel map under the class's fully qualified name, and the other adds that
 * name to a set of strings.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingDataViewModel_HiltModules {
  private OnboardingDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string from KeyModule.provide exactly, since both identify
     * OnboardingDataViewModel; a rename of the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingDataViewModel")
    public abstract ViewModel binds(OnboardingDataViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one set element per view model, so this name joins the others already in the set
     * instead of replacing them.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingDataViewModel";
    }
  }
}
