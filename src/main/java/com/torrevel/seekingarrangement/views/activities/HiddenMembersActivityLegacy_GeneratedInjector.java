/*
 * Declares the method that injects dependencies into a HiddenMembersActivityLegacy.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface HiddenMembersActivityLegacy_GeneratedInjector {
  void injectHiddenMembersActivityLegacy(HiddenMembersActivityLegacy arg0);
}
