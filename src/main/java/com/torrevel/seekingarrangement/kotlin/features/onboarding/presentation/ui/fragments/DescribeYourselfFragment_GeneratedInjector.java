/*
 * Declares the single injection method for a DescribeYourselfFragment's dependencies.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments;

public interface DescribeYourselfFragment_GeneratedInjector {
  void injectDescribeYourselfFragment(DescribeYourselfFragment describeYourselfFragment);
}
