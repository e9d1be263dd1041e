/*
 * Declares the single method the component uses to populate OnboardingCompletionFragment's
 * dependencies.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface OnboardingCompletionFragment_GeneratedInjector {
  void injectOnboardingCompletionFragment(OnboardingCompletionFragment onboardingCompletionFragment);
}
