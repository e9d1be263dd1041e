/*
 * Dagger factory whose get call builds a new HCaptchaViewModel every time. create returns one
 * shared factory, held in a nested holder class that is initialised on first access.
 */
package com.torrevel.seekingarrangement.kotlin.common.hcaptcha;

import dagger.internal.Factory;

public final class HCaptchaViewModel_Factory implements Factory<HCaptchaViewModel> {
  @Override
  public HCaptchaViewModel get() {
    return newInstance();
  }

  public static HCaptchaViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HCaptchaViewModel newInstance() {
    return new HCaptchaViewModel();
  }

  private static final class InstanceHolder {
    private static final HCaptchaViewModel_Factory INSTANCE = new HCaptchaViewModel_Factory();
  }
}
