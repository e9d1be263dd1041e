/*
 * Ties MemberProfileViewModel into Dagger's view-model registrations. BindsModule enters it into a
 * map of ViewModel under its fully qualified class name, and KeyModule contributes that same name
 * to a set of strings. Both modules repeat the literal name, so a move or rename must change both.
 */
package com.torrevel.seekingarrangement.kotlin.features.memberprofile.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MemberProfileViewModel_HiltModules {
  private MemberProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.memberprofile.viewmodels.MemberProfileViewModel")
    public abstract ViewModel binds(MemberProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torrevel.seekingarrangement.kotlin.features.memberprofile.viewmodels.MemberProfileViewModel";
    }
  }
}
