/*
 * Hilt entry point installed in ActivityComponent; Hilt_ChangeEmailActivity casts its component to
 * this interface and calls injectChangeEmailActivity once, when a context first becomes available.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeEmailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangeEmailActivity_GeneratedInjector {
  void injectChangeEmailActivity(ChangeEmailActivity changeEmailActivity);
}
