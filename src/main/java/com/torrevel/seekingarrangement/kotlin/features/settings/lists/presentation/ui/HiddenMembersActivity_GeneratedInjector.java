/*
 * Lets the activity's component inject members into a given HiddenMembersActivity.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui;

public interface HiddenMembersActivity_GeneratedInjector {
  void injectHiddenMembersActivity(HiddenMembersActivity hiddenMembersActivity);
}
