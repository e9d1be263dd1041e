/*
 * Declares one method that receives a SAMainActivity so its dependencies can be injected.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface SAMainActivity_GeneratedInjector {
  void injectSAMainActivity(SAMainActivity saMainActivity);
}
