/*
 * Declares how the Dagger component injects the members of a ChooseOnboardingPhotosFragment.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface ChooseOnboardingPhotosFragment_GeneratedInjector {
  void injectChooseOnboardingPhotosFragment(ChooseOnboardingPhotosFragment chooseOnboardingPhotosFragment);
}
