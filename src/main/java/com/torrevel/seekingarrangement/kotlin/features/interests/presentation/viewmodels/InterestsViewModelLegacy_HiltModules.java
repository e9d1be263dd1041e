/*
 * Contributes InterestsViewModelLegacy to Dagger multibindings under its fully qualified class
 * name. The abstract BindsModule maps that name to the view model as a ViewModel, and KeyModule
 * adds the identical string to a set. Both modules have private constructors and are used only
 * through their static or abstract members.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InterestsViewModelLegacy_HiltModules {
  private InterestsViewModelLegacy_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModelLegacy")
    public abstract ViewModel binds(InterestsViewModelLegacy vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels.InterestsViewModelLegacy";
    }
  }
}
