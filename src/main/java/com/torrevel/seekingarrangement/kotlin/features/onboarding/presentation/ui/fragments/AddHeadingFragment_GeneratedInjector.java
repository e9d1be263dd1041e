/*
 * One-method contract for injecting the fields of an AddHeadingFragment.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface AddHeadingFragment_GeneratedInjector {
  void injectAddHeadingFragment(AddHeadingFragment addHeadingFragment);
}
