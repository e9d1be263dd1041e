/*
 * Single-method contract for injecting dependencies into a given SelectGenderFragment.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments;

public interface SelectGenderFragment_GeneratedInjector {
  void injectSelectGenderFragment(SelectGenderFragment selectGenderFragment);
}
