/*
 * Declares the single method for injecting a SelectUsernameFragment's fields.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface SelectUsernameFragment_GeneratedInjector {
  void injectSelectUsernameFragment(SelectUsernameFragment selectUsernameFragment);
}
