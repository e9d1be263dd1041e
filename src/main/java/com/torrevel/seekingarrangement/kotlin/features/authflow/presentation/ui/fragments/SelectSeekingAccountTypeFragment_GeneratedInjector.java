/*
 * Single-method contract for injecting dependencies into a given SelectSeekingAccountTypeFragment
 * instance.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments;

public interface SelectSeekingAccountTypeFragment_GeneratedInjector {
  void injectSelectSeekingAccountTypeFragment(
      SelectSeekingAccountTypeFragment selectSeekingAccountTypeFragment);
}
