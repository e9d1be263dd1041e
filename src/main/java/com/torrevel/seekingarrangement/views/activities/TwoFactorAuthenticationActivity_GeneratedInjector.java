/*
 * Hilt entry point installed in the activity component. It exposes one method that injects
 * TwoFactorAuthenticationActivity's dependencies, and its originating-element annotation ties it
 * to that activity.
 */
package com.torrevel.seekingarrangement.views.activities;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = TwoFactorAuthenticationActivity.class)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface TwoFactorAuthenticationActivity_GeneratedInjector {
  void injectTwoFactorAuthenticationActivity(TwoFactorAuthenticationActivity twoFactorAuthenticationActivity);
}
