/*
 * Declares the single injection method for SelectNetWorthFragment's dependencies.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface SelectNetWorthFragment_GeneratedInjector {
  void injectSelectNetWorthFragment(SelectNetWorthFragment selectNetWorthFragment);
}
