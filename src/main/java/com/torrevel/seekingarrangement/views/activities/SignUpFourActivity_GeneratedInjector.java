/*
 * Hilt entry point installed in the activity component, through which that component injects the
 * members of SignUpFourActivity.
 */
package com.torrevel.seekingarrangement.views.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignUpFourActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignUpFourActivity_GeneratedInjector {
  void injectSignUpFourActivity(SignUpFourActivity signUpFourActivity);
}
