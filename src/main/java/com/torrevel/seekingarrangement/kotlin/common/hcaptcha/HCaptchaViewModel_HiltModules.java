/*
 * Hilt modules that register HCaptchaViewModel for view-model injection. BindsModule puts the view
 * model into a map keyed by its class name, and KeyModule adds the same name to a set of keys. The
 * two strings must match for the view model to be found.
 */
package com.torrevel.seekingarrangement.kotlin.common.hcaptcha;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HCaptchaViewModel_HiltModules {
  private HCaptchaViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel")
    public abstract ViewModel binds(HCaptchaViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel";
    }
  }
}
