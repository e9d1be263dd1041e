/*
 * Single-method contract for injecting dependencies into a given LoginOpFragment.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments;

public interface LoginOpFragment_GeneratedInjector {
  void injectLoginOpFragment(LoginOpFragment loginOpFragment);
}
