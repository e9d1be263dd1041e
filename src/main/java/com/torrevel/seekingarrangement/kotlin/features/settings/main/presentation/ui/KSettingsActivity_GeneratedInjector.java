/*
 * Hilt entry point in ActivityComponent; Hilt_KSettingsActivity casts its component to this
 * interface and calls injectKSettingsActivity once, when the activity's context first becomes
 * available.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KSettingsActivity_GeneratedInjector {
  void injectKSettingsActivity(KSettingsActivity kSettingsActivity);
}
