/*
 * Hilt entry point in ActivityComponent. When a context becomes available,
 * Hilt_EmailNotificationSettingsActivity casts its component to this interface and calls
 * injectEmailNotificationSettingsActivity, skipping the call if already injected.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailNotificationSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EmailNotificationSettingsActivity_GeneratedInjector {
  void injectEmailNotificationSettingsActivity(EmailNotificationSettingsActivity emailNotificationSettingsActivity);
}
