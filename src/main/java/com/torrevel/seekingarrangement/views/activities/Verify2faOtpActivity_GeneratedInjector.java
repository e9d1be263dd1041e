/*
 * Declares the method that injects dependencies into a Verify2faOtpActivity.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface Verify2faOtpActivity_GeneratedInjector {
  void injectVerify2faOtpActivity(Verify2faOtpActivity verify2faOtpActivity);
}
