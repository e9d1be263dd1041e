/*
 * Declares the single method for injecting a SelectBodyTypeFragment's dependencies.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface SelectBodyTypeFragment_GeneratedInjector {
  void injectSelectBodyTypeFragment(SelectBodyTypeFragment selectBodyTypeFragment);
}
