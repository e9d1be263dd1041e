/*
 * Dagger factory that wraps KeyModule.provide. Both get and provide return the HCaptchaViewModel
 * key string after Preconditions checks it is not null, and create hands out one shared instance
 * from a holder class.
 */
package com.torrevel.seekingarrangement.kotlin.common.hcaptcha;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HCaptchaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HCaptchaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HCaptchaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HCaptchaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HCaptchaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
