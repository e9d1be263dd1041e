/*
 * Declares the hook that injects dependencies into a given ViewedMeFragment.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments;

public interface ViewedMeFragment_GeneratedInjector {
  void injectViewedMeFragment(ViewedMeFragment viewedMeFragment);
}
