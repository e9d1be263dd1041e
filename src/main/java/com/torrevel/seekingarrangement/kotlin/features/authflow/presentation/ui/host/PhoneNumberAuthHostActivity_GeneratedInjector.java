/*
 * Single-method contract for injecting dependencies into a given PhoneNumberAuthHostActivity.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host;

public interface PhoneNumberAuthHostActivity_GeneratedInjector {
  void injectPhoneNumberAuthHostActivity(PhoneNumberAuthHostActivity phoneNumberAuthHostActivity);
}
