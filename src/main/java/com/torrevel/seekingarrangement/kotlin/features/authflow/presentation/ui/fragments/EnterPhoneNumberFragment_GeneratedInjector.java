/*
 * Single-method contract for injecting dependencies into a given EnterPhoneNumberFragment.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments;

public interface EnterPhoneNumberFragment_GeneratedInjector {
  void injectEnterPhoneNumberFragment(EnterPhoneNumberFragment enterPhoneNumberFragment);
}
