/*
 * Declares a single method that injects dependencies into a MemberNotesActivityLegacy instance.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface MemberNotesActivityLegacy_GeneratedInjector {
  void injectMemberNotesActivityLegacy(MemberNotesActivityLegacy memberNotesActivityLegacy);
}
