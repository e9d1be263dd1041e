/*
 * Single-method contract for injecting dependencies into a given SelectInterestedInFragment
 * instance.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments;

public interface SelectInterestedInFragment_GeneratedInjector {
  void injectSelectInterestedInFragment(SelectInterestedInFragment selectInterestedInFragment);
}
