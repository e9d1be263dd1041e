/*
 * Single-method contract for injecting dependencies into a given SelectDobFragment.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments;

public interface SelectDobFragment_GeneratedInjector {
  void injectSelectDobFragment(SelectDobFragment selectDobFragment);
}
