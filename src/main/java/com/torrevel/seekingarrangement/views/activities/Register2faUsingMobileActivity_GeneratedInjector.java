/*
 * Declares the single method that injects dependencies into a Register2faUsingMobileActivity.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface Register2faUsingMobileActivity_GeneratedInjector {
  void injectRegister2faUsingMobileActivity(
      Register2faUsingMobileActivity register2faUsingMobileActivity);
}
