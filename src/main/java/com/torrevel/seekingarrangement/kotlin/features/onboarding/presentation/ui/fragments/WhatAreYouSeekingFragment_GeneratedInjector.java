/*
 * One-method contract for injecting the members of a WhatAreYouSeekingFragment.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface WhatAreYouSeekingFragment_GeneratedInjector {
  void injectWhatAreYouSeekingFragment(WhatAreYouSeekingFragment whatAreYouSeekingFragment);
}
