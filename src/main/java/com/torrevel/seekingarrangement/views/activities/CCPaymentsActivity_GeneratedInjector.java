/*
 * Declares the single member-injection method Hilt uses for CCPaymentsActivity.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface CCPaymentsActivity_GeneratedInjector {
  void injectCCPaymentsActivity(CCPaymentsActivity ccPaymentsActivity);
}
