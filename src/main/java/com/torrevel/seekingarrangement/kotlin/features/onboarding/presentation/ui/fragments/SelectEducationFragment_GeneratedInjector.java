/*
 * Declares the method through which Dagger injects SelectEducationFragment's members.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface SelectEducationFragment_GeneratedInjector {
  void injectSelectEducationFragment(SelectEducationFragment selectEducationFragment);
}
