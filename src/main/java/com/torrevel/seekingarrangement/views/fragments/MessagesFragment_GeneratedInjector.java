/*
 * Hilt injection entry that supplies dependencies to a MessagesFragment.
 */
package com.torrevel.seekingarrangement.views.fragments;

public interface MessagesFragment_GeneratedInjector {
  void injectMessagesFragment(MessagesFragment messagesFragment);
}
