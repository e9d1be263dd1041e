/*
 * Hilt entry point in ActivityComponent; Hilt_ChangePasswordActivity casts its component to this
 * type and calls injectChangePasswordActivity once, guarded by its injected flag, after a context
 * is available.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
