/*
 * Declares the Hilt injection hook for EmailNotificationsActivityLegacy.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface EmailNotificationsActivityLegacy_GeneratedInjector {
  void injectEmailNotificationsActivityLegacy(EmailNotificationsActivityLegacy emailNotificationsActivityLegacy);
}
