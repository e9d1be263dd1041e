/*
 * Declares the single method that injects dependencies into a RegistrationActivity.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
