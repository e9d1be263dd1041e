/*
 * Lets the activity's component inject members into a given MemberNotesActivity.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui;

public interface MemberNotesActivity_GeneratedInjector {
  void injectMemberNotesActivity(MemberNotesActivity memberNotesActivity);
}
