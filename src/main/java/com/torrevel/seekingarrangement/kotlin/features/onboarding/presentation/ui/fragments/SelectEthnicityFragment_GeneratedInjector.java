/*
 * Declares the single injection entry point for SelectEthnicityFragment's dependencies.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface SelectEthnicityFragment_GeneratedInjector {
  void injectSelectEthnicityFragment(SelectEthnicityFragment selectEthnicityFragment);
}
