/*
 * Declares the single method through which Hilt injects PushNotificationsActivityLegacy.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface PushNotificationsActivityLegacy_GeneratedInjector {
  void injectPushNotificationsActivityLegacy(PushNotificationsActivityLegacy pushNotificationsActivity);
}
