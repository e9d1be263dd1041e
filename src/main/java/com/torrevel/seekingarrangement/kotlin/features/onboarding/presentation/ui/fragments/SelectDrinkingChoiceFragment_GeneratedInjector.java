/*
 * One-method contract the component uses to inject the dependencies of a
 * SelectDrinkingChoiceFragment.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface SelectDrinkingChoiceFragment_GeneratedInjector {
  void injectSelectDrinkingChoiceFragment(SelectDrinkingChoiceFragment selectDrinkingChoiceFragment);
}
