/*
 * Single-method contract for injecting dependencies into a given VerifyPhoneNumberNumberFragment
 * instance.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments;

public interface VerifyPhoneNumberNumberFragment_GeneratedInjector {
  void injectVerifyPhoneNumberNumberFragment(
      VerifyPhoneNumberNumberFragment verifyPhoneNumberNumberFragment);
}
