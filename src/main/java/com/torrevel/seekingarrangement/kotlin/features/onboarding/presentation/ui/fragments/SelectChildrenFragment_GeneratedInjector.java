/*
 * Declares the method through which Dagger fills SelectChildrenFragment's fields.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface SelectChildrenFragment_GeneratedInjector {
  void injectSelectChildrenFragment(SelectChildrenFragment selectChildrenFragment);
}
