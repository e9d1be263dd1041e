/*
 * Declares a single injection method that receives an AddLocationsPremiumActivity instance.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface AddLocationsPremiumActivity_GeneratedInjector {
  void injectAddLocationsPremiumActivity(AddLocationsPremiumActivity addLocationsPremiumActivity);
}
