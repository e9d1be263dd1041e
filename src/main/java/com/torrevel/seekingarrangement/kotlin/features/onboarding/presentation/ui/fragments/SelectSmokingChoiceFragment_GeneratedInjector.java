/*
 * Declares the method the Dagger component calls to inject SelectSmokingChoiceFragment's
 * dependencies.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface SelectSmokingChoiceFragment_GeneratedInjector {
  void injectSelectSmokingChoiceFragment(SelectSmokingChoiceFragment selectSmokingChoiceFragment);
}
