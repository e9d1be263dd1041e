/*
 * Declares one method that injects dependencies into an EditProfileActivity instance.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
