/*
 * Declares the hook through which a generated injector fills a SentFragment.
 */
package com.torrevel.seekingarrangement.views.fragments;

public interface SentFragment_GeneratedInjector {
  void injectSentFragment(SentFragment sentFragment);
}
