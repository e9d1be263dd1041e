/*
 * Declares the single member-injection method Hilt uses for BaseActivity.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
