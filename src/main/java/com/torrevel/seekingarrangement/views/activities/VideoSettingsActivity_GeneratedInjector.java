/*
 * Declares the method that injects dependencies into a VideoSettingsActivity.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface VideoSettingsActivity_GeneratedInjector {
  void injectVideoSettingsActivity(VideoSettingsActivity videoSettingsActivity);
}
