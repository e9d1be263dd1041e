/*
 * Creates MemberProfileViewModel objects, which take no constructor arguments, so the factory
 * holds no providers. create() returns one shared factory, and each get() builds a new view model
 * through newInstance().
 */
package com.torrevel.seekingarrangement.kotlin.features.memberprofile.viewmodels;

import dagger.internal.Factory;

public final class MemberProfileViewModel_Factory implements Factory<MemberProfileViewModel> {
  @Override
  public MemberProfileViewModel get() {
    return newInstance();
  }

  public static MemberProfileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberProfileViewModel newInstance() {
    return new MemberProfileViewModel();
  }

  /**
   * This class is loaded only when create() first reads INSTANCE, which gives lazy, once-only
   * construction through JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final MemberProfileViewModel_Factory INSTANCE = new MemberProfileViewModel_Factory();
  }
}
