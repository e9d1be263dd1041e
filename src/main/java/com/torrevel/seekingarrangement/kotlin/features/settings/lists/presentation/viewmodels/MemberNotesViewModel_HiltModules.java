/*
 * Binds MemberNotesViewModel into Dagger's string-keyed ViewModel map through BindsModule and
 * contributes the identical class-name string to a set through KeyModule. Keeping the two literals
 * equal keeps the set entry and the map key aligned.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MemberNotesViewModel_HiltModules {
  private MemberNotesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.MemberNotesViewModel")
    public abstract ViewModel binds(MemberNotesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels.MemberNotesViewModel";
    }
  }
}
