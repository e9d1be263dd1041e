/*
 * Lets the activity's component inject members into a given PhotoPermissionsActivity instance.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui;

public interface PhotoPermissionsActivity_GeneratedInjector {
  void injectPhotoPermissionsActivity(PhotoPermissionsActivity photoPermissionsActivity);
}
