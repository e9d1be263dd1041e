/*
 * Declares the method that injects dependencies into a VideoCallActivityTrickle.
 */
package com.torrevel.seekingarrangement.views.activities;

public interface VideoCallActivityTrickle_GeneratedInjector {
  void injectVideoCallActivityTrickle(VideoCallActivityTrickle videoCallActivityTrickle);
}
