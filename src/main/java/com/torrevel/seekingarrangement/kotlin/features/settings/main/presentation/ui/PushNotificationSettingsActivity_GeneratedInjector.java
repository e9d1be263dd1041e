/*
 * Hilt entry point installed in ActivityComponent. Hilt_PushNotificationSettingsActivity casts its
 * component to this interface and calls injectPushNotificationSettingsActivity once, its injected
 * flag blocking any repeat call.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushNotificationSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PushNotificationSettingsActivity_GeneratedInjector {
  void injectPushNotificationSettingsActivity(PushNotificationSettingsActivity pushNotificationSettingsActivity);
}
