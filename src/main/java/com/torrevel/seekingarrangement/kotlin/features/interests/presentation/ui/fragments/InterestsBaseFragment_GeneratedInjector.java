/*
 * Declares the single method used to inject dependencies into an InterestsBaseFragment instance.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments;

public interface InterestsBaseFragment_GeneratedInjector {
  void injectInterestsBaseFragment(InterestsBaseFragment interestsBaseFragment);
}
