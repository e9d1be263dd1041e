/*
 * Declares the hook through which dependencies are injected into a FavoritedMeFragment.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.ui.fragments;

public interface FavoritedMeFragment_GeneratedInjector {
  void injectFavoritedMeFragment(FavoritedMeFragment favoritedMeFragment);
}
