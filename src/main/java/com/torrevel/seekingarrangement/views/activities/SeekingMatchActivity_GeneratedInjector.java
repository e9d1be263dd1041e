/*
 * Declares the Hilt entry point, installed in the activity component, whose single method injects
 * a SeekingMatchActivity instance.
 */
package com.torrevel.seekingarrangement.views.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeekingMatchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SeekingMatchActivity_GeneratedInjector {
  void injectSeekingMatchActivity(SeekingMatchActivity seekingMatchActivity);
}
