/*
 * Hilt entry point installed in the activity component, through which
 * PhotoPermissionsActivityLegacy receives its injected dependencies.
 */
package com.torrevel.seekingarrangement.views.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhotoPermissionsActivityLegacy_GeneratedInjector {
  void injectPhotoPermissionsActivityLegacy(PhotoPermissionsActivityLegacy photoPermissionsActivity);
}
