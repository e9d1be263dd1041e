/*
 * Supplies HeightOptionsViewModel to Dagger from its no-argument constructor. One shared factory
 * answers all requests, while each get call returns a separate view model.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import dagger.internal.Factory;

public final class HeightOptionsViewModel_Factory implements Factory<HeightOptionsViewModel> {
  @Override
  public HeightOptionsViewModel get() {
    return newInstance();
  }

  public static HeightOptionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeightOptionsViewModel newInstance() {
    return new HeightOptionsViewModel();
  }

  /**
   * Lazy holder: the factory is constructed only when create first reads INSTANCE, and the JVM
   * does this once.
   */
  private static final class InstanceHolder {
    private static final HeightOptionsViewModel_Factory INSTANCE = new HeightOptionsViewModel_Factory();
  }
}
