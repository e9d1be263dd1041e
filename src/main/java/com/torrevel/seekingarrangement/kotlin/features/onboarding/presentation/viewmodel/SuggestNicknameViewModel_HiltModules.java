/*
 * Registers SuggestNicknameViewModel for Hilt's view model lookup. BindsModule places the injected
 * instance into a ViewModel map under the class's fully qualified name, and KeyModule adds the
 * same name to a set of strings.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuggestNicknameViewModel_HiltModules {
  private SuggestNicknameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string from KeyModule.provide; both identify
     * SuggestNicknameViewModel and must change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SuggestNicknameViewModel")
    public abstract ViewModel binds(SuggestNicknameViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a set that also holds the names of the other registered view
     * models.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SuggestNicknameViewModel";
    }
  }
}
