/*
 * Builds InterestsViewModelLegacy, which takes no dependencies, so the factory keeps no state and
 * create hands out a single shared instance.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels;

import dagger.internal.Factory;

public final class InterestsViewModelLegacy_Factory implements Factory<InterestsViewModelLegacy> {
  @Override
  public InterestsViewModelLegacy get() {
    // The factory is shared, but each call still returns a new view model.
    return newInstance();
  }

  public static InterestsViewModelLegacy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InterestsViewModelLegacy newInstance() {
    return new InterestsViewModelLegacy();
  }

  private static final class InstanceHolder {
    private static final InterestsViewModelLegacy_Factory INSTANCE = new InterestsViewModelLegacy_Factory();
  }
}
