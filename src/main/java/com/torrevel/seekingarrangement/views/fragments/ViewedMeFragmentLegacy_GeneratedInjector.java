/*
 * Declares one method that injects dependencies into a ViewedMeFragmentLegacy.
 */
package com.torrevel.seekingarrangement.views.fragments;

public interface ViewedMeFragmentLegacy_GeneratedInjector {
  void injectViewedMeFragmentLegacy(ViewedMeFragmentLegacy viewedMeFragmentLegacy);
}
