/*
 * One-method contract for injecting the members of a SelectHeightFragment.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface SelectHeightFragment_GeneratedInjector {
  void injectSelectHeightFragment(SelectHeightFragment selectHeightFragment);
}
