/*
 * Registers PhotoUploadViewModel for Hilt's view model lookup. The injected instance goes into a
 * ViewModel map keyed by the fully qualified class name, and KeyModule adds the same name to a set
 * of strings.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhotoUploadViewModel_HiltModules {
  private PhotoUploadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the KeyModule string must stay identical, since they describe the same
     * registration.
     */
    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.PhotoUploadViewModel")
    public abstract ViewModel binds(PhotoUploadViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Each view model contributes one element, so this name is added to the shared set rather than
     * replacing it.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.PhotoUploadViewModel";
    }
  }
}
