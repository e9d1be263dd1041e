/*
 * Hilt entry point in the fragment component that injects dependencies into an InterestsFragment
 * instance.
 */
package com.torrevel.seekingarrangement.views.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InterestsFragment_GeneratedInjector {
  void injectInterestsFragment(InterestsFragment interestsFragment);
}
