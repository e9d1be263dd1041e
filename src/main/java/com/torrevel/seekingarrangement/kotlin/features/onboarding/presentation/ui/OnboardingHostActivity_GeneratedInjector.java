/*
 * Declares the one method through which Dagger fills OnboardingHostActivity's injected fields.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui;

public interface OnboardingHostActivity_GeneratedInjector {
  void injectOnboardingHostActivity(OnboardingHostActivity onboardingHostActivity);
}
