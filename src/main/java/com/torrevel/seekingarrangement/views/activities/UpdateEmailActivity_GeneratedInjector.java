/*
 * Declares the single method through which an UpdateEmailActivity receives its injected members.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface UpdateEmailActivity_GeneratedInjector {
  void injectUpdateEmailActivity(UpdateEmailActivity updateEmailActivity);
}
